/*
 * Carries one transaction's details read by Gson from JSON: the amount and the fee, each with its
 * own currency, an unparsed date string, and the payer and recipient name, IBAN and mode
 * reference.
 */
package com.taltevio.erste.data.models.psd2.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these non-null fields by reflection, so a key absent from the JSON leaves null or 0
 * here despite the declared types.
 */
data class Psd2TransactionDetailsResponse(
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("amount")
    val amount: Double,
    @field:SerializedName("currency")
    val currency: String,
    @field:SerializedName("date")
    val date: String,
    @field:SerializedName("payerName")
    val payerName: String,
    @field:SerializedName("payerIban")
    val payerIban: String,
    @field:SerializedName("payerModeReference")
    val payerModeReference: String,
    @field:SerializedName("recipientName")
    val recipientName: String,
    @field:SerializedName("recipientIban")
    val recipientIban: String,
    @field:SerializedName("recipientModeReference")
    val recipientModeReference: String,
    @field:SerializedName("feeAmount")
    val feeAmount: Double,
    @field:SerializedName("feeCurrency")
    val feeCurrency: String
)
