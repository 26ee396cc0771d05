/*
 * Wraps a single integer signing id in a JSON object under the key signingId.
 */
package com.taltevio.erste.data.models.dsi.request

import com.google.gson.annotations.SerializedName

data class DsiFilesRequest(
    @SerializedName("signingId")
    val signingId: Int
)
