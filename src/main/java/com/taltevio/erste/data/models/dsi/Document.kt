/*
 * Holds one document of a contract and its signing state, with JSON keys fixed by @SerializedName.
 */
package com.taltevio.erste.data.models.dsi

import com.google.gson.annotations.SerializedName

/**
 * The null and empty-list defaults apply when the object is built in Kotlin code, and signatures
 * nests Signature entries.
 */
data class Document(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("documentDownloadUrl") val documentDownloadUrl: String? = null,
    @SerializedName("signedDocumentLocation") val signedDocumentLocation: String? = null,
    @SerializedName("mustRead") val mustRead: Boolean,
    @SerializedName("isSigned") val isSigned: Boolean,
    @SerializedName("signatures") val signatures: List<Signature> = emptyList(),
)
