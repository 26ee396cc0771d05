/*
 * Holds one language's version of an offer as Gson parses it: display text, an image link and
 * where the offer leads.
 */
package com.taltevio.erste.data.models.products

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.Screen

/**
 * Only screen and screenUrl are nullable, so either link target may be absent, and Gson converts
 * the screenId value into a Screen.
 */
data class BankingProduct(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("screenId") val screen: Screen?,
    @SerializedName("screenUrl") val screenUrl: String?,
    @SerializedName("availableForDisplayCard") val availableForDisplayCard: Boolean
)
