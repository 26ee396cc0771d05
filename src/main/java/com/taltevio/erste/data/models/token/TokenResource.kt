/*
 * Token record keyed by mTokenId with a required status; its key, display name, login date and
 * device id may be null.
 */
package com.taltevio.erste.data.models.token

import com.google.gson.annotations.SerializedName

data class TokenResource(
    @SerializedName("mTokenId") val serialNumber: String,
    @SerializedName("mTokenStatus") val status: TokenStatus,
    @SerializedName("mTokenKey") val key: String?,
    @SerializedName("mTokenDisplayName") val displayName: String?,
    @SerializedName("lastDateLogin") val lastLoginDate: String?,
    @SerializedName("mobId") val deviceId: String?
)
