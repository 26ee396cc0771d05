/*
 * Gson maps a JSON "files" array into a list of FinaInfoFile entries.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class DsiFinaInfoDocumentsResponse(@SerializedName("files") val files: List<FinaInfoFile>)
