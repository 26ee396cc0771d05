package com.taltevio.erste.data.interactors.predictiveanalytics

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse
import ja.v_2

/**
 * Fetches predictive analytics token.
 *
 * [String] argument passed in.
 * Stream holding [PredictiveTokenResponse].
 */
interface PredictiveAnalyticsTokenInteractor : Interactor<String, v_2<PredictiveTokenResponse>>
