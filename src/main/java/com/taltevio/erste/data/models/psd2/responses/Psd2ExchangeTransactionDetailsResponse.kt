/*
 * Gson maps a snake_case JSON transaction body onto camelCase fields through the @SerializedName
 * keys.
 */
package com.taltevio.erste.data.models.psd2.responses

import com.google.gson.annotations.SerializedName

data class Psd2ExchangeTransactionDetailsResponse(
    @SerializedName("description")
    val description: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("payer_name")
    val payerName: String,
    @SerializedName("payer_iban")
    val payerIban: String,
    @SerializedName("recipient_name")
    val recipientName: String,
    @SerializedName("recipient_iban")
    val recipientIban: String,
    @SerializedName("payer_exchange_rate")
    val payerExchangeRate: String,
    @SerializedName("payer_exchange_rate2")
    val payerExchangeRate2: String
)
