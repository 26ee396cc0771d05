/*
 * Converts a marketplace widget response into UI items, copying each row's six fields in
 * constructor order.
 */
package com.taltevio.erste.ui.marketplace.widget

import com.taltevio.erste.data.models.marketplace.MarketplaceWidgetResponse

object OnlineFinancingMapper {

    /**
     * The extension lives inside the object, so callers must import it from OnlineFinancingMapper;
     * the result has one item per row.
     */
    fun MarketplaceWidgetResponse.asMarketplaceProductList(): List<MarketplaceResponseItemUI> {
        return map { marketplaceResponseRow ->
            MarketplaceResponseItemUI(
                marketplaceResponseRow.amount,
                marketplaceResponseRow.currency,
                marketplaceResponseRow.description,
                marketplaceResponseRow.displayAction,
                marketplaceResponseRow.redirectUrl,
                marketplaceResponseRow.title
            )
        }
    }
}
