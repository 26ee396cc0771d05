/*
 * Describes one-off events for the marketplace details screen, either a toast message or a PDF
 * shown in the app.
 */
package com.taltevio.erste.ui.marketplace.details

import android.net.Uri

sealed interface MarketplaceDetailsEvent {

    data class ShowToast(
        val message: String
    ) : MarketplaceDetailsEvent

    data class ShowPdfInApp(
        val uri: Uri,
        val title: String?,
        val shareable: String?
    ) : MarketplaceDetailsEvent
}
