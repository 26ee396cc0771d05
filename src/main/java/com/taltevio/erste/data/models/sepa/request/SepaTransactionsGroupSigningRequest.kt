/*
 * Gson request body that sends a list of SepaTransactions to be signed together, with one state
 * and signRespon value shared by the whole list.
 */
package com.taltevio.erste.data.models.sepa.request

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.sepa.SepaTransactions

/**
 * The list is serialized under the key transactionsList rather than the property name. An empty
 * list is still sent, as an empty array.
 */
data class SepaTransactionsGroupSigningRequest (
    @SerializedName("transactionsList")
    val sepaTransactionsList: List<SepaTransactions>,
    @SerializedName("state")
    val state: Int,
    @SerializedName("signRespon")
    val signRespon: Int,
)
