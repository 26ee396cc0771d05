/*
 * Pairs the English and Croatian banner versions, read from the JSON keys en and hr.
 */
package com.taltevio.erste.data.models.products

import com.google.gson.annotations.SerializedName

data class OffersBanners(
    @SerializedName("en") val offerEnglish: OffersBanner,
    @SerializedName("hr") val offerCroatian: OffersBanner
)
