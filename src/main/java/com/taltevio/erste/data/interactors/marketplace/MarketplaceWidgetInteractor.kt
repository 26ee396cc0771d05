package com.taltevio.erste.data.interactors.marketplace

import com.taltevio.erste.data.models.marketplace.MarketplaceWidgetRequest
import com.taltevio.erste.data.models.marketplace.MarketplaceWidgetResponse
import io.reactivex.Single

interface MarketplaceWidgetInteractor {

    /**
     * Takes the bare predictive loans token; the implementation turns it into the authorization
     * header.
     */
    fun execute(shPID: String, request: MarketplaceWidgetRequest): Single<MarketplaceWidgetResponse>
}
