/*
 * Gson model whose only field is the string under the key challenge.
 */
package com.taltevio.erste.data.models.funds.investment.contract

import com.google.gson.annotations.SerializedName

data class InvestmentFundsContractSigningResponse(
    @SerializedName("challenge") val challenge: String
)
