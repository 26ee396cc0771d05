/*
 * Fetches the instant payment limits for the session's client, keyed by the serviceId in its
 * client info.
 */
package com.taltevio.erste.data.interactors.limits.ip

import com.taltevio.erste.data.models.limits.iplimits.IPLimitsResponse
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Bound to FetchIPLimitsInteractor in IPLimitsInteractorsModule; the service's Single is returned
 * without mapping.
 */
class FetchIPLimitsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler
) : FetchIPLimitsInteractor {

    /**
     * serviceId is read from the session when execute runs, as in FetchLimitsInteractorImpl.
     */
    override fun execute(param: Unit): Single<IPLimitsResponse> =
        bankingApiService.fetchIPLimits(sessionHandler.clientInfo.serviceId)
}
