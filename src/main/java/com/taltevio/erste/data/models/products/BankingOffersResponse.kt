/*
 * Gson reads one response into a list of per-language offer pairs plus one per-language banner
 * pair.
 */
package com.taltevio.erste.data.models.products

import com.google.gson.annotations.SerializedName

data class BankingOffersResponse(
    @SerializedName("offers") val products: List<BankingProducts>,
    @SerializedName("offersBanner") val banners: OffersBanners
)
