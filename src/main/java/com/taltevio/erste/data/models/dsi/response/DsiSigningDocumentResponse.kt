/*
 * Holds the jobId string that Gson reads from a signing-document JSON reply.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class DsiSigningDocumentResponse(@SerializedName("jobId") val jobId : String)
