/*
 * Shows a transaction's details inside the app theme and scaffold. The top bar has close and share
 * icons that only forward taps to the caller's callbacks. Below it, a vertically scrolling box
 * holds TransactionConfirmationPdf, wrapped in BitmapCapture. The caller's onBitmapReady is passed
 * to BitmapCapture unchanged. A preview renders the screen with a sample model and empty
 * callbacks.
 */
package com.taltevio.erste.ui.accounts.transactions.confirm.compose

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.accounts.transactions.TransactionPdfModel
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.shared.composables.BitmapCapture
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * The whole screen is the expression body of ErsteTheme, so the theme wraps the scaffold and
 * everything drawn inside it.
 */
@Composable
fun TransactionConfirmationScreen(
    analyticsLogger: AnalyticsLogger,
    transactionPdfModel: TransactionPdfModel,
    onNavigationIconClick: () -> Unit,
    onMenuIconClick: () -> Unit,
    onBitmapReady: (Bitmap) -> Unit
) = ErsteTheme {
    ErsteScaffold(
        topAppBarParams =
            TopAppBarParams(
                title = stringResource(id = R.string.transaction_details),
                navigationIcon = R.drawable.ic_close,
                menuIcon = R.drawable.ic_share,
                onNavigationIconClick = onNavigationIconClick,
                onMenuIconClick = onMenuIconClick
            ),
        showTopAppBar = true
    ) { paddingValues ->
        val scrollState = rememberScrollState()
        // Padding is applied before verticalScroll, so the scaffold's insets stay fixed around the
        // scrolling area instead of scrolling away with the content. The content is aligned to the
        // top center.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(scrollState),
            contentAlignment = Alignment.TopCenter
        ) {
            // The analytics logger and model reach TransactionConfirmationPdf untouched. This
            // screen does not keep the captured Bitmap; it only passes it to the caller.
            BitmapCapture(
                content = {
                    TransactionConfirmationPdf(
                        analyticsLogger,
                        transactionPdfModel
                    )
                },
                onBitmapReady = onBitmapReady
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun TransactionConfirmationScreenPreview() {
    // The logger is built from LocalContext.current, so the preview needs a composition context.
    // The model values are sample data.
    TransactionConfirmationScreen(
        analyticsLogger = AnalyticsLogger(LocalContext.current),
        transactionPdfModel = TransactionPdfModel(
            isRecieved = true,
            payerName = "Payer Name",
            payerAccountNumber = "HR1234567890123456789",
            payerModel = "HR00",
            recipientName = "Recipient Name",
            recipientAccountNumber = "HR9876543210987654321",
            recipientModel = "HR00",
            recipientLeiNumber = "123456",
            amount = "0,63",
            valueDate = "22.07.2024.",
            executionDate = "22.07.2024.",
            description = "Testni",
            orderType = "SEPA Instant plaćanje"
        ),
        onNavigationIconClick = {},
        onMenuIconClick = {},
        onBitmapReady = {}
    )
}
