/*
 * Holds the language string, which Gson serializes under the key language.
 */
package com.taltevio.erste.data.models.poi.request

import com.google.gson.annotations.SerializedName

data class AtmsRequest(
    @SerializedName("language")
    val language: String
)
