/*
 * Gson request body for filtering SEPA transactions. It repeats the three fields of
 * SepaTransactionsRequest and adds amount, date range and recipient name filters.
 */
package com.taltevio.erste.data.models.sepa.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each value under its SerializedName key, so amount goes out as paymentAmount and
 * rowNumber as rowNo. The amount and both dates are passed as strings and are not parsed here.
 */
data class SepaFilterTransactionsRequest (
    @SerializedName("transStatus")
    val transactionStatus: Int,
    @SerializedName("updown")
    val updown: Int,
    @SerializedName("rowNo")
    val rowNumber: Int,
    @SerializedName("paymentAmountRelation")
    val paymentAmountRelation: Int,
    @SerializedName("paymentAmount")
    val amount: String,
    @SerializedName("paymentDateFrom")
    val paymentDateFrom: String,
    @SerializedName("paymentDateTo")
    val paymentDateTo: String,
    @SerializedName("paymentRecipientName")
    val paymentRecipientName: String,
)
