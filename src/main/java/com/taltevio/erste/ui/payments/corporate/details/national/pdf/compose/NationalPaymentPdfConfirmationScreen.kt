/*
 * Shows a national payment's PDF design in a scrolling, centred box inside the themed scaffold,
 * under a top bar with close and share icons. The design is handed to BitmapCapture as its
 * content, with the caller's onBitmapReady callback. The screen keeps no state besides the scroll
 * position, and every click is forwarded unchanged.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf.compose

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.model.NationalPaymentPdfModel
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.BitmapCapture
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams

/**
 * The model goes unchanged to NationalPaymentConfirmationPdfDesign. The three callbacks are only
 * passed through, so the caller owns navigation, sharing and the Bitmap.
 */
@Composable
fun NationalPaymentPdfConfirmationScreen(
    nationalPaymentPdfModel: NationalPaymentPdfModel,
    onNavigationIconClick: () -> Unit,
    onMenuIconClick: () -> Unit,
    onBitmapReady: (Bitmap) -> Unit
) {
    // The scaffold and the design are composed inside ErsteTheme, so both take their styling from
    // it.
    ErsteTheme {
        // The navigation slot uses the close icon and the menu slot the share icon, and the top
        // bar is always shown.
        ErsteScaffold(
            topAppBarParams = TopAppBarParams(
                title = stringResource(R.string.transaction_details),
                navigationIcon = R.drawable.ic_close,
                menuIcon = R.drawable.ic_share,
                onNavigationIconClick = onNavigationIconClick,
                onMenuIconClick = onMenuIconClick
            ),
            showTopAppBar = true
        ) { padding ->
            val scrollState = rememberScrollState()

            // The scaffold padding is applied before verticalScroll so the design sits below the top
            // app bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding)
                    .verticalScroll(scrollState),
                contentAlignment = Alignment.Center
            ) {
                // The design is passed as BitmapCapture's content, and onBitmapReady goes to it
                // without being wrapped.
                BitmapCapture(
                    content = {
                        NationalPaymentConfirmationPdfDesign(
                            nationalPaymentPdfModel = nationalPaymentPdfModel
                        )
                    },
                    onBitmapReady = onBitmapReady
                )
            }
        }
    }
}
