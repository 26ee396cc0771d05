/*
 * Gson model of the marketplace products reply, a JSON array whose elements each become a Row.
 */
package com.taltevio.erste.data.models.marketplace

import com.google.gson.annotations.SerializedName

/**
 * The financing products offered to the client, one row each.
 */
class MarketplaceWidgetResponse : ArrayList<MarketplaceWidgetResponse.Row>() {

    /**
     * The fields are non-null in Kotlin, but Gson fills them by reflection, so a missing JSON
     * field can still leave one null.
     */
    data class Row(
        @SerializedName("amount") val amount: Double,
        @SerializedName("currency") val currency: String,
        @SerializedName("description") val description: String,
        @SerializedName("displayAction") val displayAction: Int,
        @SerializedName("redirectUrl") val redirectUrl: String,
        @SerializedName("title") val title: String
    )
}
