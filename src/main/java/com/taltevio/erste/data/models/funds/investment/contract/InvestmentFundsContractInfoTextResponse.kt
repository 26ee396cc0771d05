/*
 * Gson model holding a single text string read from the JSON key contractInfoText.
 */
package com.taltevio.erste.data.models.funds.investment.contract

import com.google.gson.annotations.SerializedName

data class InvestmentFundsContractInfoTextResponse(
    @SerializedName("contractInfoText") val contractInfo: String
)
