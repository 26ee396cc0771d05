/*
 * Pairs a free-text comment with a revoke reason, both sent as required JSON strings.
 */
package com.taltevio.erste.data.models.dsi.request

import com.google.gson.annotations.SerializedName

data class DsiRevokeCertificateRequest(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("revokeReason")
    val revokeReason: String
)
