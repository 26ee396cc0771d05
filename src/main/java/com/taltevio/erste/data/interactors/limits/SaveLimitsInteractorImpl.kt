/*
 * Passes a caller-built SaveLimitsRequest straight to the API. Unlike the fetch path, it adds
 * nothing from the session.
 */
package com.taltevio.erste.data.interactors.limits

import com.taltevio.erste.data.models.limits.LimitsResponse
import com.taltevio.erste.data.models.limits.SaveLimitsRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class SaveLimitsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : SaveLimitsInteractor {

    /**
     * The response type matches FetchLimitsInteractor, so callers can handle saved and fetched
     * limits the same way.
     */
    override fun execute(request: SaveLimitsRequest): Single<LimitsResponse> =
        bankingApiService.saveLimits(request)
}
