/*
 * Has the same two-field shape as the currency item: a string objText and an integer objValue.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaErsteGroupBankResponseItem(
    @SerializedName("objText")
    val objText: String,
    @SerializedName("objValue")
    val objValue: Int
)
