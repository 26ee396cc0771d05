/*
 * Requests a predictive-analytics token from the net-banking API service.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import javax.inject.Inject

class SsoTokenInteractorImpl @Inject constructor(
    private val netbankingApiService: NetBankingApiService
) : SsoTokenInteractor {

    /**
     * The String parameter is passed on unchanged, with no header conversion and no language, and
     * the service's Single is returned directly.
     */
    override fun execute(param: String): Single<PredictiveTokenResponse> =
        netbankingApiService.getPredictiveAnalyticsToken(param)
}
