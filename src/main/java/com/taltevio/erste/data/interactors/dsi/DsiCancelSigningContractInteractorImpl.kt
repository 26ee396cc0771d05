/*
 * Cancels a signing through the signing inbox API. It returns the unparsed ResponseBody, so
 * callers decide whether and how to read it.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiCancelSigningRequest
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import io.reactivex.Single

import javax.inject.Inject
import okhttp3.ResponseBody

class DsiCancelSigningContractInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiCancelSigningContractInteractor {

    /**
     * The order is "mbanking", then the signing id, then "1", then the request body. The id goes
     * to the service unchanged and is not checked here.
     */
    override fun execute(signingId: Int, request: DsiCancelSigningRequest): Single<ResponseBody> =
        digitalSigningInboxApiService.cancelSigning(
            "mbanking",
            signingId,
            "1",
            request
        )
}
