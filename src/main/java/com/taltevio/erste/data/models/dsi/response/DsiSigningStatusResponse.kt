/*
 * Gson maps a signing status reply into a completed flag, the job's jobId, and a CompletionInfo
 * read from "completionInfo".
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class DsiSigningStatusResponse(
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("completionInfo") val completionInfo: CompletionInfo,
    @SerializedName("jobId") val jobId: String
)
