/*
 * Requests to save or email a PDF, each carrying a possibly null Uri.
 */
package com.taltevio.erste.ui.marketplace.pdf

import android.net.Uri

sealed interface MarketplacePdfEvent {
    data class SavePdf(val uri: Uri?) : MarketplacePdfEvent
    data class SendPdfByEmail(val uri: Uri?) : MarketplacePdfEvent

}
