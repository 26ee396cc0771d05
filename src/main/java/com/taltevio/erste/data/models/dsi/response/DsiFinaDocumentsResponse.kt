/*
 * Gson maps a JSON "files" array into a list of FinaFile entries.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class DsiFinaDocumentsResponse(@SerializedName("files") val files: List<FinaFile>)
