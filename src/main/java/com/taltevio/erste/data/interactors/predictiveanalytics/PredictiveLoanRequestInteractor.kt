/*
 * Contract for submitting a PredictiveRequest with a token; the Completable reports only
 * completion or failure and carries no response data.
 */
package com.taltevio.erste.data.interactors.predictiveanalytics

import com.taltevio.erste.data.models.predictiveanalytics.request.PredictiveRequest
import io.reactivex.Completable

/**
 * Creates new predictive request
 */
interface PredictiveLoanRequestInteractor {
    fun execute(
        token: String,
        placementLeadRequest: PredictiveRequest
    ): Completable
}
