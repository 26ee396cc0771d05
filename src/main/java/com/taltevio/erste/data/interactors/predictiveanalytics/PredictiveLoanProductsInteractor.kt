/*
 * Contract for loading predictive loan products: the caller gives a token and a request object and
 * receives one response through an RxJava Single.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import com.taltevio.erste.data.models.predictiveanalytics.request.PredictiveLoanProductsRequest
import com.taltevio.erste.data.models.predictiveanalytics.response.PlacementLeadLoanProductsResponse
import io.reactivex.Single

/**
 * Fetches available predictive loan products.
 */
interface PredictiveLoanProductsInteractor {
    /**
     * In PredictiveLoanProductsInteractorImpl, token goes through ApiUtils.getBearerHeader before
     * it reaches the API.
     */
    fun execute(
        token: String,
        placementLeadRequest: PredictiveLoanProductsRequest
    ): Single<PlacementLeadLoanProductsResponse>
}
