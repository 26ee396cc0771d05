package com.taltevio.erste.data.models.marketplace

/**
 * Header values of the financing products request: the language and the calling app.
 */
data class MarketplaceWidgetRequest(
    val language: String,
    val userAgent: String
)
