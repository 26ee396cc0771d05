/*
 * Gson reads one FinaFile from JSON as a title paired with a URL.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class FinaFile(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
