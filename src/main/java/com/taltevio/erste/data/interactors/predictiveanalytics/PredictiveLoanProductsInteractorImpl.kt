/*
 * Loads predictive placement-lead loan products by turning the token into a header value with
 * ApiUtils.getBearerHeader and calling NetBankingApiService with that header and the request's
 * language.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import com.taltevio.erste.data.models.predictiveanalytics.request.PredictiveLoanProductsRequest
import com.taltevio.erste.data.models.predictiveanalytics.response.PlacementLeadLoanProductsResponse
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import javax.inject.Inject

class PredictiveLoanProductsInteractorImpl @Inject constructor(
    private val apiService: NetBankingApiService
) : PredictiveLoanProductsInteractor {

    /**
     * Only placementLeadRequest.language reaches the service; any other fields of the request
     * object are not sent by this call.
     */
    override fun execute(
        token: String,
        placementLeadRequest: PredictiveLoanProductsRequest
    ): Single<PlacementLeadLoanProductsResponse> {
        // The service's Single is returned as-is, so network and parsing errors reach the
        // subscriber unchanged.
        return apiService.getPredictivePlacementLeadLoanProducts(
            ApiUtils.getBearerHeader(token),
            placementLeadRequest.language
        )
    }
}
