/*
 * Gson fills this from a documentation reply, mapping each JSON key onto a differently named
 * Kotlin property; every field is nullable.
 */
package com.taltevio.erste.data.models.funds.investment

import com.google.gson.annotations.SerializedName

/**
 * Two properties hold structured term blocks rather than plain strings, and only documentUrl has a
 * Kotlin default of null.
 */
data class InvestmentFundDocumentationResponse(
    @SerializedName("gdprInfo") val privacyDocumentUrl: String?,
    @SerializedName("prospectus") val prospectusUrl: String?,
    @SerializedName("generalTermsRet") val generalTermsUrl: String?,
    @SerializedName("privacyStatement") val privacyStatement: String?,
    @SerializedName("generalTermsCorp") val generalTermsCorp: InvestmentFundDocumentTerms?,
    @SerializedName("payedAmountStatements") val investmentTermsCorp: InvestmentFundDocumentTerms?,
    @SerializedName("document") val documentUrl: String? = null
)
