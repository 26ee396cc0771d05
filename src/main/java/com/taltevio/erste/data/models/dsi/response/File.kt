/*
 * Describes one document link read from JSON: its title, its URL and a mustRead flag.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("mustRead") val mustRead: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
