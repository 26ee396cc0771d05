/*
 * Holds one URL string, which Gson reads from the "fhURL" key.
 */
package com.taltevio.erste.data.models.financialhealth

import com.google.gson.annotations.SerializedName

data class FHReportResponse(
    @SerializedName("fhURL")
    val fhURL: String
)
