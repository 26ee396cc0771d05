/*
 * One-off events from the contract details ViewModel: documents fetched for a signing, or a
 * retry-later error.
 */
package com.taltevio.erste.ui.dsi.details

import com.taltevio.erste.ui.dsi.DocumentUI

sealed interface DsiContractDetailsEvent {
    data class GetDocuments(
        val signingId: Int,
        val certificateStatus: String,
        val bankingDocuments: List<DocumentUI>?
    ) : DsiContractDetailsEvent

    data object ShowTryAgainLaterError : DsiContractDetailsEvent
}
