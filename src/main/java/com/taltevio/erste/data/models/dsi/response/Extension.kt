/*
 * One extension entry as a key and value text pair, mapped by Gson.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class Extension(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
