/*
 * Maps payer cover amounts, exchange rate and account fields from JSON through Gson, using
 * explicit serialized names.
 */
package com.taltevio.erste.data.models.sepa

import com.google.gson.annotations.SerializedName

data class PaymentCover(

    @SerializedName("outPayerCoverAmountInCurrency")
    val outPayerCoverAmountInCurrency: Double?,

    @SerializedName("outPayerCoverCoverAmountDomVal")
    val outPayerCoverCoverAmountDomVal: Double?,

    @SerializedName("outPayerCoverCoverMissingAmount")
    val outPayerCoverCoverMissingAmount: Double?,

    @SerializedName("outPayerCoverExchangeRate")
    var outPayerCoverExchangeRate: Number?,

    @SerializedName("payerCoverAccountCurrency")
    var payerCoverAccountCurrency: Int?,

    @SerializedName("payerCoverAccountNumber")
    var payerCoverAccountNumber: Int,

    @SerializedName("payerCoverAmount")
    val payerCoverAmount: Double?
)
