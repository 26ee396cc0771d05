/*
 * Holds a limit returned by the server as an amount in a currency.
 */
package com.taltevio.erste.data.models.limits

import com.google.gson.annotations.SerializedName

data class LimitsResponse(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String
)
