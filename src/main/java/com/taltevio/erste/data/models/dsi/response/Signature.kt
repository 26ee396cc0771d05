/*
 * Gson maps one signer's entry from JSON: the person's name and identification number, the
 * signature date as text, and flags for bank signer, new signature and refusal.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class Signature(
    @SerializedName("bankSigner") val bankSigner: Boolean,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("identificationNumber") val identificationNumber: String,
    @SerializedName("newSignature") val newSignature: Boolean,
    @SerializedName("personName") val personName: String,
    @SerializedName("refused") val refused: Boolean,
    @SerializedName("signatureDate") val signatureDate: String
)
