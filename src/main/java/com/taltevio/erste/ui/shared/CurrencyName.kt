package com.taltevio.erste.ui.shared

import android.content.Context
import javax.inject.Inject

/**
 * Maps a currency description to the resource id of its flag drawable.
 */
class CurrencyName @Inject constructor(private val context: Context, currencyDescription: String) {

    /**
     * "USD" gives "flag_usd"; getIdentifier returns 0 when no drawable has that name.
     */
    val resourceId: Int = getResourceId("flag_${currencyDescription.lowercase()}")

    private fun getResourceId(drawableResource: String) =
        context.resources.getIdentifier(drawableResource, "drawable", context.packageName)

}
