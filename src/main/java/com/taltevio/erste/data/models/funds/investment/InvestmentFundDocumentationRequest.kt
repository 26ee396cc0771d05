/*
 * Bundles a document kind with a fund id; the kind defaults to GENERAL.
 */
package com.taltevio.erste.data.models.funds.investment

data class InvestmentFundDocumentationRequest(
    val documentType: FundDocumentType = FundDocumentType.GENERAL,
    val fundId: String = ""
)
