/*
 * Gson-mapped completion result: an error flag, a redirect url and the nested signing info.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class CompletionInfo(
    @SerializedName("hasErrors")
    val hasErrors: Boolean,
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("signingInfo")
    val signingInfo: SigningInfo
)
