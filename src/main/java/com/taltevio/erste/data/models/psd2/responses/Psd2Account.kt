/*
 * Gson maps the JSON keys accountId and displayText onto this account's two string fields.
 */
package com.taltevio.erste.data.models.psd2.responses

import com.google.gson.annotations.SerializedName

data class Psd2Account(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("displayText")
    val displayText: String
)
