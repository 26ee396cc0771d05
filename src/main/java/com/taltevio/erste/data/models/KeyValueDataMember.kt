/*
 * Gson model of one name and value pair, both read as text.
 */
package com.taltevio.erste.data.models

import com.google.gson.annotations.SerializedName

data class KeyValueDataMember(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
