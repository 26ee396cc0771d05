/*
 * Gson fills ecsId and clientName from JSON keys of the same names.
 */
package com.taltevio.erste.data.models.psd2.responses

import com.google.gson.annotations.SerializedName

data class Psd2Client(
    @SerializedName("ecsId")
    val ecsId: String,
    @SerializedName("clientName")
    val clientName: String
)
