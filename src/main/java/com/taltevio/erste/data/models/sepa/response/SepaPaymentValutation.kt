/*
 * Gson fills an integer objValue and three objText variants from the matching JSON keys, the same
 * shape as the instrument-code model.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaPaymentValutation (
    @SerializedName("objText")
    val objText: String,
    @SerializedName("objTextHR")
    val objTextHR: String,
    @SerializedName("objTextHREN")
    val objTextHREN: String,
    @SerializedName("objValue")
    val objValue: Int
)
