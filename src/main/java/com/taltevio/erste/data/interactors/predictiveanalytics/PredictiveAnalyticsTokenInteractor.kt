package com.taltevio.erste.data.interactors.predictiveanalytics

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse
import io.reactivex.Single

/**
 * Fetches predictive analytics token.
 *
 * [String] argument passed in.
 * Stream holding [PredictiveTokenResponse].
 */
interface PredictiveAnalyticsTokenInteractor : Interactor<String, Single<PredictiveTokenResponse>>
