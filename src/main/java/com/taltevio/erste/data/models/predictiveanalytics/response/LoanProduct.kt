/*
 * One loan product inside a category. It holds display texts, amount and currency as strings, a
 * product code and an integer ranking; JSON name maps to loanName.
 */
package com.taltevio.erste.data.models.predictiveanalytics.response

import com.google.gson.annotations.SerializedName

data class LoanProduct (
    @SerializedName("name") val loanName: String,
    @SerializedName("shortDescription") val shortDescription: String,
    @SerializedName("description") val description: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("productCode") val productCode: String,
    @SerializedName("ranking") val ranking: Int
)
