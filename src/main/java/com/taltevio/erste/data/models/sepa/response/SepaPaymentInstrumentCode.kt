/*
 * Gson maps one JSON object into an integer code plus three text variants, each field bound to the
 * JSON key of the same name.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaPaymentInstrumentCode (
    @SerializedName("objText")
    val objText: String,
    @SerializedName("objTextHR")
    val objTextHR: String,
    @SerializedName("objTextHREN")
    val objTextHREN: String,
    @SerializedName("objValue")
    val objValue: Int
)
