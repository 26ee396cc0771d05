/*
 * Login body that sends the serial number and OTP under the wire names mTokenId and userOtp, with
 * an optional transaction id.
 */
package com.taltevio.erste.data.models.token

import com.google.gson.annotations.SerializedName

data class TokenLoginRequest(
    @SerializedName("mTokenId") val serialNumber: String,
    @SerializedName("userOtp") val oneTimePassword: String,
    @SerializedName("sxsTransactionId") val transactionId: String? = null
)
