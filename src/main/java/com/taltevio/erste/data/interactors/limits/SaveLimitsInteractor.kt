/*
 * Declares the contract for saving limits. It takes a SaveLimitsRequest and returns the resulting
 * LimitsResponse as a Single.
 */
package com.taltevio.erste.data.interactors.limits

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.limits.LimitsResponse
import com.taltevio.erste.data.models.limits.SaveLimitsRequest
import io.reactivex.Single

interface SaveLimitsInteractor : Interactor<SaveLimitsRequest, Single<LimitsResponse>>
