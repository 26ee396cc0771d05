/*
 * Wraps the list of client documents, which defaults to empty when built without one.
 */
package com.taltevio.erste.data.models.pki.personaldata

import com.google.gson.annotations.SerializedName

data class PkiClientDocumentsResponse(
    @SerializedName("documents")
    val documents: List<PkiClientDocument> = emptyList()
)
