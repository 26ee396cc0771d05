/*
 * One-off messages from the view model to the screen: the documents to open for a signing, or
 * which error to show.
 */
package com.taltevio.erste.ui.dsi.contracts

import com.taltevio.erste.ui.dsi.DocumentUI

sealed interface DsiActiveContractsListEvent {
    data class GetDocuments(
        val signingId: Int,
        val certificateStatus: String,
        val bankingDocuments: List<DocumentUI>?
    ) : DsiActiveContractsListEvent

    data object ShowTryAgainLaterError : DsiActiveContractsListEvent

    data object ShowUnauthorisedUser : DsiActiveContractsListEvent
}
