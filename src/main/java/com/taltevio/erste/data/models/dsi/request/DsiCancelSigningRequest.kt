/*
 * Request body whose cancelReason Gson writes under the JSON key "reason".
 */
package com.taltevio.erste.data.models.dsi.request

import com.google.gson.annotations.SerializedName

data class DsiCancelSigningRequest(
    @SerializedName("reason")
    val cancelReason: String
)
