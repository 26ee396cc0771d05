/*
 * Fetches the placement-lead representative by converting the token with ApiUtils.getBearerHeader
 * and returning NetBankingApiService's Single unchanged; that header is the only value sent.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveRepresentativeResponse
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import javax.inject.Inject

class PredictivePlacementLeadRepresentativeInteractorImpl @Inject constructor(
    private val apiService: NetBankingApiService
) : PredictivePlacementLeadRepresentativeInteractor {

    /**
     * Nothing is cached here; each execute call asks the service for a new Single.
     */
    override fun execute(
        token: String
    ): Single<PredictiveRepresentativeResponse> = apiService.getPredictivePlacementLeadRepresentative(
        ApiUtils.getBearerHeader(token)
    )
}
