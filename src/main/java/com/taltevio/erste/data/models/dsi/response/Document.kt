/*
 * Gson-mapped record of one document: its ids, title, signatures, a signed flag and where the
 * signed copy is located.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("documentId")
    val documentId: String,
    @SerializedName("externalReference")
    val externalReference: String,
    @SerializedName("signatures")
    val signatures: List<Signature>,
    @SerializedName("signed")
    val signed: Boolean,
    @SerializedName("signedDocumentLocation")
    val signedDocumentLocation: String,
    @SerializedName("title")
    val title: String
)
