/*
 * Gson request body holding the transaction status, updown and rowNo values for a SEPA
 * transactions query.
 */
package com.taltevio.erste.data.models.sepa.request

import com.google.gson.annotations.SerializedName

/**
 * transactionStatus and rowNumber are renamed to transStatus and rowNo in the JSON.
 */
data class SepaTransactionsRequest (
    @SerializedName("transStatus")
    val transactionStatus: Int,
    @SerializedName("updown")
    val updown: Int,
    @SerializedName("rowNo")
    val rowNumber: Int,
)
