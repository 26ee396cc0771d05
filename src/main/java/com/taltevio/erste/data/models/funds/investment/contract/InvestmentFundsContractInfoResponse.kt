/*
 * Gson model for the contract status reply; the contract date may be null.
 */
package com.taltevio.erste.data.models.funds.investment.contract

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class InvestmentFundsContractInfoResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("date_of_contract") val dateOfContract: DateTime?
) {
    /**
     * Any nonzero status counts as signed, not just one particular code.
     */
    fun isSigned(): Boolean = status != 0
}
