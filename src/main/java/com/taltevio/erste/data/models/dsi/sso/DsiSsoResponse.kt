/*
 * Gson reads access_token and token_type from the JSON into token and tokenType.
 */
package com.taltevio.erste.data.models.dsi.sso

import com.google.gson.annotations.SerializedName

data class DsiSsoResponse(
    @SerializedName("access_token")
    val token: String,
    @SerializedName("token_type")
    val tokenType: String
)
