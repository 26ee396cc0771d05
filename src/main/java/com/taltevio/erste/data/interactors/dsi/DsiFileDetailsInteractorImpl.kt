/*
 * Downloads a single document of a signing through the signing inbox API's getFile call and
 * returns the bytes as an unparsed ResponseBody.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiFileDetailsRequest
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import io.reactivex.Single

import javax.inject.Inject
import okhttp3.ResponseBody

class DsiFileDetailsInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiFileDetailsInteractor {

    /**
     * Only signingId and documentId come from the request. "mbanking" and "1" are fixed, so
     * callers cannot vary them.
     */
    override fun execute(request: DsiFileDetailsRequest): Single<ResponseBody> =
        digitalSigningInboxApiService.getFile(
            "mbanking",
            request.signingId,
            request.documentId,
            "1",
        )
}
