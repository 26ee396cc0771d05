/*
 * Declares the contract for loading the current client's limits as a Single.
 */
package com.taltevio.erste.data.interactors.limits

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.limits.LimitsResponse
import io.reactivex.Single

interface FetchLimitsInteractor : Interactor<Unit, Single<LimitsResponse>>
