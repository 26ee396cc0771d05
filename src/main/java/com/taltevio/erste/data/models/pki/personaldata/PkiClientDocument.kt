/*
 * Pairs a document key with its URL, read from JSON key/value fields.
 */
package com.taltevio.erste.data.models.pki.personaldata

import com.google.gson.annotations.SerializedName

data class PkiClientDocument(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val documentUrl: String
)
