/*
 * Holds one payment basis entry: three text fields and an integer objValue, each filled from the
 * JSON key of the same name.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaPaymentBasisCode(
    @SerializedName("objText")
    val objText: String,
    @SerializedName("objTextHR")
    val objTextHR: String,
    @SerializedName("objTextHREN")
    val objTextHREN: String,
    @SerializedName("objValue")
    val objValue: Int
)
