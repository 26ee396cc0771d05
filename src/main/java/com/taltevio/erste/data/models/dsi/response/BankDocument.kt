/*
 * Gson-mapped entry for one bank document: its title, url and a mustRead flag.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class BankDocument(
    @SerializedName("mustRead")
    val mustRead: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
)
