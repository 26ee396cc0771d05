/*
 * Pin-change body that carries only the token serial number, serialized as mTokenId.
 */
package com.taltevio.erste.data.models.token

import com.google.gson.annotations.SerializedName

data class TokenPinChangeRequest(
    @SerializedName("mTokenId") val serialNumber: String
)
