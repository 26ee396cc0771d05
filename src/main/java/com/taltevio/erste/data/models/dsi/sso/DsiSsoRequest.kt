/*
 * Gson serialises this body under the JSON keys userOTP and mTokenId.
 */
package com.taltevio.erste.data.models.dsi.sso

import com.google.gson.annotations.SerializedName

data class DsiSsoRequest(
    @SerializedName("userOTP")
    val otp: String,
    @SerializedName("mTokenId")
    val tokenId: String
)
