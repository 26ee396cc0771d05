/*
 * Wraps one File, read from the JSON "data" key, as pdfData.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName

data class DsiFileDetailsResponse(
    @SerializedName("data") val pdfData: File
)
