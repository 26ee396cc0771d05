/*
 * Shows a two-entry popup menu, Email and Download, where each row holds an icon next to a
 * clickable item, and passes clicks and dismissal on to the caller's lambdas. The caller owns the
 * expanded flag and nothing here changes it, so any closing of the menu after a click or dismissal
 * has to happen in those callbacks. An analytics event is logged whenever the menu is composed
 * while expanded.
 */
package com.taltevio.erste.ui.dsi.files.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun DsiDropdownMenu(analyticsLogger: AnalyticsLogger, expanded: Boolean, onEmailMenuItemClick: () -> Unit, onSaveFileMenuItemClick: () -> Unit, onDismissRequest: () -> Unit) {
    // When collapsed, nothing is composed at all, so the DropdownMenu below is only ever given
    // expanded = true.
    if (expanded) {
        // This runs as part of composition, so it repeats each time this function recomposes while
        // expanded is true.
        analyticsLogger.logEvent(AnalyticsEvents.DsiDocumentDetailsSaveDocumentEvent(), AnalyticsScreens.DsiPdfDocumentScreen())
        DropdownMenu(
            modifier = Modifier.background(colorResource(id = R.color.default_background_light)),
            expanded = expanded,
            onDismissRequest = { onDismissRequest() }
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_1x),
                        vertical = dimensionResource(id = R.dimen.spacing_0_5x)
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_send_to_email),
                    contentDescription = "Email",
                    tint = ErsteTheme.colors.onPrimary
                )

                // Only the menu item carries the click handler, so tapping the icon on its own
                // does not call the email callback.
                DsiDropdownMenuItem("Email") { onEmailMenuItemClick.invoke() }
            }

            // The separator's thickness comes from the spacing_0_1x dimension applied as its
            // height.
            Divider(
                Modifier
                    .height(dimensionResource(id = R.dimen.spacing_0_1x))
            )

            // This mirrors the Email row, but with the download icon and the save-file callback.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_1x),
                        vertical = dimensionResource(id = R.dimen.spacing_0_5x)
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_download),
                    contentDescription = "Download",
                    tint = ErsteTheme.colors.onPrimary
                )

                DsiDropdownMenuItem("Download") { onSaveFileMenuItemClick.invoke() }
            }
        }
    }
}

/**
 * Wraps a Material3 DropdownMenuItem with a text label coloured with ErsteTheme's onPrimary, the
 * same tint used for the icons beside it.
 */
@Composable
fun DsiDropdownMenuItem(text: String, onMenuItemClicked: () -> Unit) {
    DropdownMenuItem(
        onClick = { onMenuItemClicked() },
        text = {
            Text(
                text = text,
                color = ErsteTheme.colors.onPrimary
            )
        }
    )
}
