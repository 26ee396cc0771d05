/*
 * Loads limits for the signed-in client. The API call is keyed only by the session's serviceId,
 * and the service's Single is returned directly.
 */
package com.taltevio.erste.data.interactors.limits

import com.taltevio.erste.data.models.limits.LimitsResponse
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchLimitsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler
) : FetchLimitsInteractor {

    /**
     * The session is read when execute runs, not when the Single is subscribed.
     */
    override fun execute(param: Unit): Single<LimitsResponse> =
        bankingApiService.fetchLimits(
            sessionHandler.clientInfo.serviceId
        )
}
