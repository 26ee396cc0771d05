/*
 * Composable body of the financial health screen: a header cell with an empty title, placed above
 * a web view. The web view loads the given url with JavaScript enabled and uses the supplied
 * SecureWebViewClient.
 */
package com.taltevio.erste.ui.financialhealth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.taltevio.erste.ui.shared.composables.WebView
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell
import com.taltevio.erste.ui.shared.web.SecureWebViewClient

@Composable
fun FHReportScreen(
    modifier: Modifier = Modifier,
    url: String?,
    paddingValues: PaddingValues,
    secureWebViewClient: SecureWebViewClient
) {
    // Only the top inset from the scaffold's paddingValues is applied; the bottom and horizontal
    // padding values are not used.
    Column(
        modifier = modifier
            .padding(
                top = paddingValues.calculateTopPadding()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderCell(title = "")
        WebView(
            url = url,
            secureWebViewClient = secureWebViewClient,
            javaScriptEnabled = true
        )
    }
}
