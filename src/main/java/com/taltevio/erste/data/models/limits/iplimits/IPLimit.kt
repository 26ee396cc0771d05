/*
 * Holds one instant-payment limit, mapping the server's JSON keys to English property names.
 */
package com.taltevio.erste.data.models.limits.iplimits

import com.google.gson.annotations.SerializedName

/**
 * The amount and remaining limit arrive as strings beside an integer precision.
 */
data class IPLimit(
    @SerializedName("iznos") val amount: String,
    @SerializedName("preciznost") val precision: Int,
    @SerializedName("tipLimita") val limiTtype: String,
    @SerializedName("iznosPreostalo") val remainingLimit: String,
    @SerializedName("valuta") val currency: String
)
