/*
 * Gson fills this immutable value from a JSON object carrying id, username and token strings.
 */
package com.taltevio.erste.data.models.predictiveanalytics.response

import com.google.gson.annotations.SerializedName

data class PredictiveTokenResponse(
    @SerializedName("id") val id: String,
    @SerializedName("username") val userName: String,
    @SerializedName("token") val token: String
)
