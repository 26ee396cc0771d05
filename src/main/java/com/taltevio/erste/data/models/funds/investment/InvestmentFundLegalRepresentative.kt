/*
 * Gson maps a representative's repName and repOIB JSON keys onto name and oib.
 */
package com.taltevio.erste.data.models.funds.investment

import com.google.gson.annotations.SerializedName

data class InvestmentFundLegalRepresentative(
    @SerializedName("repName") val name: String,
    @SerializedName("repOIB") val oib: String
)
