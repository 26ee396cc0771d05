/*
 * Immutable UI model for one marketplace offer: its amount, currency, texts, display action and
 * link.
 */
package com.taltevio.erste.ui.marketplace.widget

data class MarketplaceResponseItemUI(
    val amount: Double,
    val currency: String,
    val description: String ,
    val displayAction: Int,
    val redirectUrl: String,
    val title: String
)
