/*
 * Top-level ATM reply: a count, plus the ATMs under the JSON key items.
 */
package com.taltevio.erste.data.models.poi.response.atms

import com.google.gson.annotations.SerializedName

data class AtmResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val list: List<Atm> = listOf()
)
