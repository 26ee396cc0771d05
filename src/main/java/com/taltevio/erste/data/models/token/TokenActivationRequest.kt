/*
 * Gson request body for activating a token; property names differ from the JSON keys set by
 * SerializedName.
 */
package com.taltevio.erste.data.models.token

import com.google.gson.annotations.SerializedName

data class TokenActivationRequest(
    @SerializedName("mTokenId") val tokenSerialNumber: String,
    @SerializedName("mTokenDisplayName") val tokenDisplayName: String,
    @SerializedName("mTokenKey") val tokenKey: String,
    @SerializedName("activationCodes") val activationCode: String
)
