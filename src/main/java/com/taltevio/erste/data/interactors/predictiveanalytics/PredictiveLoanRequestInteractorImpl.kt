/*
 * Submits a predictive loan request by wrapping the token with ApiUtils.getBearerHeader and
 * sending the whole PredictiveRequest to
 * NetBankingApiService.getPredictiveAnalyticsPlacementLeadLoanRequest.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import com.taltevio.erste.data.models.predictiveanalytics.request.PredictiveRequest
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Completable
import javax.inject.Inject

class PredictiveLoanRequestInteractorImpl @Inject constructor(
    private val apiService: NetBankingApiService
) : PredictiveLoanRequestInteractor {

    override fun execute(
        token: String,
        placementLeadRequest: PredictiveRequest
    ): Completable {
        // Unlike the products call, the entire request object is passed rather than one field, and
        // the service's Completable is returned unchanged.
        return apiService.getPredictiveAnalyticsPlacementLeadLoanRequest(
            ApiUtils.getBearerHeader(token),
            placementLeadRequest
        )
    }
}
