/*
 * Gson request body in which one token enables another, authorized by a one-time password.
 */
package com.taltevio.erste.data.models.token

import com.google.gson.annotations.SerializedName

data class EnableTokenRequest @JvmOverloads constructor(
    @SerializedName("mTokenIdTarget") val tokenToEnableSerialNumber: String,
    @SerializedName("mTokenId") val tokenEnablerSerialNumber: String,
    @SerializedName("userOtp") val oneTimePassword: String,
    @SerializedName("type") val type: Int = MOBILE_BANKING_TYPE
) {
    companion object {
        /**
         * Default type value; JvmOverloads lets Java callers omit it too.
         */
        private const val MOBILE_BANKING_TYPE = 1
    }
}
