/*
 * Fetches the marketplace financing products through NetBankingApiService, not BankingApiService,
 * sending the token and two header values.
 */
package com.taltevio.erste.data.interactors.marketplace

import com.taltevio.erste.data.models.marketplace.MarketplaceWidgetRequest
import com.taltevio.erste.data.models.marketplace.MarketplaceWidgetResponse
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import javax.inject.Inject

class MarketplaceWidgetInteractorImpl @Inject constructor(
    private val apiService: NetBankingApiService
) : MarketplaceWidgetInteractor {

    /**
     * ApiUtils.getBearerHeader builds the header value from shPID; language and userAgent are
     * copied from the request in that order.
     */
    override fun execute(shPID: String, request: MarketplaceWidgetRequest): Single<MarketplaceWidgetResponse> =
        apiService.getMarketplaceWidgetProducts(ApiUtils.getBearerHeader(shPID), request.language, request.userAgent)
}
