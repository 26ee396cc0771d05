/*
 * Gson maps one fund's descriptive data here, with JSON "price" feeding sharePrice and
 * "anualYieldPercentage" feeding annualYieldPercentage.
 */
package com.taltevio.erste.data.models.funds.investment

import com.google.gson.annotations.SerializedName

/**
 * Every value, numbers and dates included, is a nullable string, so arithmetic or date formatting
 * needs parsing and null checks first.
 */
data class InvestmentFundInfoResource(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("price") val sharePrice: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("fundPriceDate") val fundPriceDate: String?,
    @SerializedName("yieldFromFoundation") val yieldFromFoundation: String?,
    @SerializedName("anualYieldPercentage") val annualYieldPercentage: String?,
    @SerializedName("fundType") val fundType: String?,
    @SerializedName("minimumAmount") val minimumAmount: String?
)
