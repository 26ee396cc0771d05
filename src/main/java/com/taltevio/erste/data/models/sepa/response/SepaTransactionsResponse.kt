/*
 * Gson maps one page of SEPA transactions and its paging indicator; because the list is nullable,
 * a missing transactions key leaves it null rather than empty.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.sepa.SepaTransaction

data class SepaTransactionsResponse (


    @SerializedName("transactions")
    val transactionsList: List<SepaTransaction>?,
    @SerializedName("pagingIndicator")
    val pagingIndicator: Int

)
