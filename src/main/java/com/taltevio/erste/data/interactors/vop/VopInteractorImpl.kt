/*
 * Answers VopRequest lookups through the banking service's fetchVopStatus. The Single that the
 * service returns decides when the call runs, which thread it runs on and how it fails.
 */
package com.taltevio.erste.data.interactors.vop

import com.taltevio.erste.data.models.vop.VopRequest
import com.taltevio.erste.data.models.vop.VopResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class VopInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : VopInteractor {

    /**
     * Passes the service's Single straight through, with no RxSingleSoapCallback bridging.
     */
    override fun execute(request: VopRequest): Single<VopResponse> =
        bankingApiService.fetchVopStatus(request)
}
