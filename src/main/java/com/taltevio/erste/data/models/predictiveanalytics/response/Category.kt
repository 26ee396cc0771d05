/*
 * One category from the loan products response, grouping its loan products; JSON name and
 * description fill the category-prefixed properties.
 */
package com.taltevio.erste.data.models.predictiveanalytics.response

import com.google.gson.annotations.SerializedName

data class Category (
    @SerializedName("id") val id: Int,
    @SerializedName("name") val categoryName: String,
    @SerializedName("description") val categoryDescription: String,
    @SerializedName("loanProducts") val loanProducts: List<LoanProduct>
)
