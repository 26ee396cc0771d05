/*
 * Declares an interactor that takes a plain String and returns a Single of a predictive-token
 * response.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse
import io.reactivex.Single

interface SsoTokenInteractor : Interactor<String, Single<PredictiveTokenResponse>>
