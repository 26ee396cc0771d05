/*
 * Has the same four JSON keys and field types as SepaPaymentBasisCode and is read the same way,
 * one entry per fee option.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaPaymentFeeOption(
    @SerializedName("objText")
    val objText: String,
    @SerializedName("objTextHR")
    val objTextHR: String,
    @SerializedName("objTextHREN")
    val objTextHREN: String,
    @SerializedName("objValue")
    val objValue: Int
)
