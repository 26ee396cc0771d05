/*
 * Describes one language's offers banner: call-to-action text, description and image link, plus
 * the JSON flag enabled, which Gson stores as enabledOnDashboard.
 */
package com.taltevio.erste.data.models.products

import com.google.gson.annotations.SerializedName

data class OffersBanner(
    @SerializedName("cta") val cta: String,
    @SerializedName("description") val description: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("enabled") val enabledOnDashboard: Boolean
)
