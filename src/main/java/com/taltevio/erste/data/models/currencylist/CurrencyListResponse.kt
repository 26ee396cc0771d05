/*
 * Gson maps a whole currency list reply onto this type: a base code, the Currency entries, an
 * optional date and a number.
 */
package com.taltevio.erste.data.models.currencylist

import com.google.gson.annotations.SerializedName

data class CurrencyListResponse(
    @SerializedName("base")
    val base: String,
    @SerializedName("currencies")
    val currencies: List<Currency>,
    @SerializedName("date")
    val date:String?,
    @SerializedName("number")
    val number:Int
)
