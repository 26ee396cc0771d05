/*
 * Request body whose only field, language, goes out under the same JSON key.
 */
package com.taltevio.erste.data.models.predictiveanalytics.request

import com.google.gson.annotations.SerializedName

data class PredictiveLoanProductsRequest (
    @SerializedName("language") val language: String
)
