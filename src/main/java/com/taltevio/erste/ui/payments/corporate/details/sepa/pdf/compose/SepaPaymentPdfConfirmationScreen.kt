/*
 * Renders the SEPA payment confirmation screen as a themed scaffold whose top bar close and share
 * icons call the given navigation and menu callbacks. Below the bar sits a full-width, vertically
 * scrollable box that centers the PDF design. The design is handed to BitmapCapture as its content
 * together with onBitmapReady, so this screen never handles a Bitmap itself. The model and all
 * callbacks pass through unchanged.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.compose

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
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentPdfModel
import com.taltevio.erste.ui.shared.composables.BitmapCapture
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Suppress("TOO_LONG_FUNCTION")
@Composable
internal fun SepaPaymentPdfConfirmationScreen(
    sepaPaymentPdfModel: SepaPaymentPdfModel,
    onNavigationIconClick: () -> Unit,
    onMenuIconClick: () -> Unit,
    onBitmapReady: (Bitmap) -> Unit,
) {
    ErsteTheme {
        // The title is read with stringResource during composition, so it follows the current
        // resources.
        ErsteScaffold(
            topAppBarParams = TopAppBarParams(
                title = stringResource(R.string.transaction_details),
                navigationIcon = R.drawable.ic_close,
                menuIcon = R.drawable.ic_share,
                onNavigationIconClick = onNavigationIconClick,
                onMenuIconClick = onMenuIconClick,
            ),
            showTopAppBar = true,
        ) { paddingValues ->
            val scrollState = rememberScrollState()
            // verticalScroll feeds drag deltas into scrollState and moves the content with it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .verticalScroll(scrollState),
                contentAlignment = Alignment.Center,
            ) {
                // The scaffold padding is applied before verticalScroll, so the insets stay
                // outside the scrolling area. BitmapCapture receives the design as a lambda rather
                // than as already composed content.
                BitmapCapture(
                    {
                        // Only the model is passed; the design gets no callbacks from this screen.
                        SepaPaymentConfirmationPdfDesign(
                            sepaPaymentPdfModel = sepaPaymentPdfModel,
                        )
                    },
                    onBitmapReady = onBitmapReady,
                )
            }
        }
    }
}
