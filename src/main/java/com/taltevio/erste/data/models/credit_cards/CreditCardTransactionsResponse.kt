/*
 * Gson maps the SerializedName keys to a page count and to a transaction list that may be null.
 */
package com.taltevio.erste.data.models.credit_cards

import com.google.gson.annotations.SerializedName

data class CreditCardTransactionsResponse(
    @SerializedName("maxBroStr")
    val totalPageCount: Int,

    @SerializedName("lPrometmB")
    val transactionList: List<CreditCardTransactionResource>?
)
