/*
 * Gson reads just the transactionKey1 and transactionKey2 pair that SepaTransaction also carries.
 */
package com.taltevio.erste.data.models.sepa

import com.google.gson.annotations.SerializedName

data class SepaTransactions(

    @SerializedName("transactionKey1")
    val transactionKey1: Int,

    @SerializedName("transactionKey2")
    val transactionKey2: Int
)
