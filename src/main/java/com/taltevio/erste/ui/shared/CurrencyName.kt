package com.taltevio.erste.ui.shared

import android.content.Context

/**
 * Maps a currency description to the resource id of its flag drawable.
 */
class CurrencyName(private val context: Context, currencyDescription: String) {

    /**
     * "USD" gives "flag_usd"; getIdentifier returns 0 when no drawable has that name.
     */
    val resourceId: Int = getResourceId("flag_${currencyDescription.lowercase()}")

    private fun getResourceId(drawableResource: String) =
        context.resources.getIdentifier(drawableResource, "drawable", context.packageName)

}
