/*
 * Gson body with one flag, sent as termsCheckboxIndicator, that defaults to true.
 */
package com.taltevio.erste.data.models.funds.investment.contract

import com.google.gson.annotations.SerializedName

data class InvestmentFundsDataAndServicesRequest(
    @SerializedName("termsCheckboxIndicator") val termsAccepted: Boolean = true
)
