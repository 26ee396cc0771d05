/*
 * Gson request body that names one SEPA transaction by two integer keys, along with an action, an
 * order type and a state.
 */
package com.taltevio.erste.data.models.sepa.request

import com.google.gson.annotations.SerializedName

/**
 * All five fields are required and non-null. Each Kotlin name matches its JSON key.
 */
data class SepaTransactionRequest (
    @SerializedName("action")
    val action: String,
    @SerializedName("orderType")
    val orderType: Int,
    @SerializedName("state")
    val state: Int,
    @SerializedName("transactionKey1")
    val transactionKey1: Int,
    @SerializedName("transactionKey2")
    val transactionKey2: Int,
)
