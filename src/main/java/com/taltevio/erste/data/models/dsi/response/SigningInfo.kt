/*
 * Gson maps one signing's details from JSON: a numeric signingId, its status code and text, a
 * refusal reason, an external reference, the documents list and a count of new signatures.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class SigningInfo(
    @SerializedName("documents") val documents: List<Document>,
    @SerializedName("externalReference") val externalReference: String,
    @SerializedName("refusalReason") val refusalReason: String,
    @SerializedName("signingId") val signingId: Int,
    @SerializedName("status") val status: String,
    @SerializedName("statusText") val statusText: String,
    @SerializedName("totalNewSignatures") val totalNewSignatures: Int
)
