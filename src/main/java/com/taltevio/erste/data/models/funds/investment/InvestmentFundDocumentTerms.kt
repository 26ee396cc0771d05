/*
 * Gson maps a terms block here: one header plus its ordered item strings.
 */
package com.taltevio.erste.data.models.funds.investment

import com.google.gson.annotations.SerializedName

data class InvestmentFundDocumentTerms(
    @SerializedName("header") val header: String,
    @SerializedName("items") val items: List<String>
)
