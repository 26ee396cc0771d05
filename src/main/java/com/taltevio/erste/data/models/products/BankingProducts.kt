/*
 * Pairs the English and Croatian versions of one offer, read from the JSON keys en and hr.
 */
package com.taltevio.erste.data.models.products

import com.google.gson.annotations.SerializedName

data class BankingProducts(
    @SerializedName("en") val offerEnglish: BankingProduct,
    @SerializedName("hr") val offerCroatian: BankingProduct
)
