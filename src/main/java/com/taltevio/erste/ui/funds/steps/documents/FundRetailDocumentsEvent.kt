/*
 * Events the view model sends once: show privacy statement text or open a document URL.
 */
package com.taltevio.erste.ui.funds.steps.documents

sealed class FundRetailDocumentsEvent {
    data class ShowPrivacyStatement(val statement: String) : FundRetailDocumentsEvent()
    data class ShowDocument(val documentUrl: String) : FundRetailDocumentsEvent()
}
