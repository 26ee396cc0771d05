/*
 * Passes the caller's string straight to NetBankingApiService.getPredictiveAnalyticsToken and
 * returns that Single unchanged; nothing is mapped or caught here.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches predictive analytics token.
 */
class PredictiveAnalyticsTokenInteractorImpl @Inject constructor(
    private val netbankingApiService: NetBankingApiService
) : PredictiveAnalyticsTokenInteractor {

    /**
     * Unlike the other predictive interactors, param is not run through ApiUtils.getBearerHeader
     * first.
     */
    override fun execute(
        param: String
    ): Single<PredictiveTokenResponse> = netbankingApiService.getPredictiveAnalyticsToken(
        param
    )
}
