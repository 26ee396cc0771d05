/*
 * Wraps the list of File entries read from the JSON "files" key.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class DsiFilesResponse(
    @SerializedName("files") val files: List<File>
)
