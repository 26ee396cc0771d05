/*
 * Top-level loan products response: a list of categories, each holding its loan products.
 */
package com.taltevio.erste.data.models.predictiveanalytics.response

import com.google.gson.annotations.SerializedName

data class PlacementLeadLoanProductsResponse (
    @SerializedName("categories") val categories: List<Category> = emptyList()

)
