/*
 * Gson body for a signing call, made of the user id, an action, a format code and an optional
 * challenge response.
 */
package com.taltevio.erste.data.models.funds.investment.contract

import com.google.gson.annotations.SerializedName

data class InvestmentFundsContractSigningRequest(
    @SerializedName("ecUserId") val userId: String,
    @SerializedName("action") val action: String = "",
    @SerializedName("format") val format: String = FORMAT_CHECK,
    @SerializedName("response") val challengeResponse: String? = null
) {
    /**
     * Only FORMAT_CHECK is used as a default; ACTION_UNSIGNED and FORMAT_CONFIRM exist for callers
     * to set explicitly.
     */
    companion object {
        const val ACTION_UNSIGNED = "F"
        const val FORMAT_CHECK = "710"
        const val FORMAT_CONFIRM = "760"
    }
}
