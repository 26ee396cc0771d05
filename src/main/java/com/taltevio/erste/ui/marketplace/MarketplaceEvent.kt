/*
 * Sealed root type for marketplace events; its subtypes must share its module and package.
 */
package com.taltevio.erste.ui.marketplace

sealed interface MarketplaceEvent
