/*
 * Marketplace screen states: loading, loaded with a token string, or an error with no payload.
 */
package com.taltevio.erste.ui.marketplace

sealed class MarketplaceState {
    object Loading: MarketplaceState()
    data class Loaded(val token: String): MarketplaceState()
    object Error: MarketplaceState()
}
