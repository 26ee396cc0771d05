/*
 * Pairs a string objText with an integer objValue, each read from the JSON key of the same name.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaCurrencyCodeResponseItem(
    @SerializedName("objText")
    val objText: String,
    @SerializedName("objValue")
    val objValue: Int
)
