package com.taltevio.erste.data.interactors.predictiveanalytics

import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveRepresentativeResponse
import io.reactivex.Single

/**
 * Fetches the representative for the predictive placement lead.
 */
interface PredictivePlacementLeadRepresentativeInteractor {
    /**
     * Takes only the token; the lookup has no other input.
     */
    fun execute(token: String): Single<PredictiveRepresentativeResponse>
}
