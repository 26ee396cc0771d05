package com.taltevio.erste.ui.funds.steps.corporate.documents

import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentTerms

/**
 * Events for FundCorporateDocuments screen
 */
sealed class FundCorporateDocumentsEvents {

    /**
     * Show document
     */
    data class ShowDocument(
        val terms: InvestmentFundDocumentTerms
    ) : FundCorporateDocumentsEvents()
}
