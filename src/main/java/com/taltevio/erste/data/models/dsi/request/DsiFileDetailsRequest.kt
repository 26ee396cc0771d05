/*
 * Carries a signing id and a document id that together pick one file, as a JSON body.
 */
package com.taltevio.erste.data.models.dsi.request

import com.google.gson.annotations.SerializedName

data class DsiFileDetailsRequest(
    @SerializedName("signingId")
    val signingId: Int,
    @SerializedName("documentId")
    val documentId: String
)
