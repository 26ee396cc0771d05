/*
 * Holds a token ID and a one-time password, which Gson writes as "mTokenId" and "userOtp".
 */
package com.taltevio.erste.data.models.fingerprint

import com.google.gson.annotations.SerializedName

data class ActivateFingerprintRequest(
    @SerializedName("mTokenId")
    val tokenId: String,
    @SerializedName("userOtp")
    val oneTimePassword: String
)
