/*
 * Wraps the bank document list, which arrives under the JSON key "files".
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class DsiBankDocumentsResponse(
    @SerializedName("files")
    val bankDocuments: List<BankDocument>,
)
