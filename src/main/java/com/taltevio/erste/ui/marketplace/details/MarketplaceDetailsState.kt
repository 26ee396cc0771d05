/*
 * Loading outcomes for the details screen: a token, or an error.
 */
package com.taltevio.erste.ui.marketplace.details

sealed class MarketplaceDetailsState {

    data class Loaded(
        val token: String
    ) : MarketplaceDetailsState()

    object Error : MarketplaceDetailsState()
}
