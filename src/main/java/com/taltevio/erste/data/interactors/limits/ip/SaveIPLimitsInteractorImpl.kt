/*
 * Sends one instant payment limit change and returns the service's Single carrying the server's
 * reply.
 */
package com.taltevio.erste.data.interactors.limits.ip

import com.taltevio.erste.data.models.limits.iplimits.SaveIpLimitRequest
import com.taltevio.erste.data.models.limits.iplimits.SaveIpLimitResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class SaveIPLimitsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : SaveIPLimitsInteractor {

    /**
     * The request is forwarded unchanged, and no session data is added.
     */
    override fun execute(request: SaveIpLimitRequest): Single<SaveIpLimitResponse> =
        bankingApiService.saveIPLimits(request)
}
