package com.taltevio.erste.data.interactors.vop

import com.taltevio.erste.data.models.vop.VopRequest
import com.taltevio.erste.data.models.vop.VopResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import ja.v_2
import javax.inject.Inject

class VopInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : VopInteractor {

    /**
     * Passes the service's v_2 straight through, with no RxSingleSoapCallback bridging.
     */
    override fun execute(request: VopRequest): v_2<VopResponse> =
        bankingApiService.fetchVopStatus(request)
}
