/*
 * Implements document signing by passing the signing id and request to the signing inbox api
 * service in one call.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.request.DsiSigningDocumentRequest
import com.taltevio.erste.data.models.dsi.response.DsiSigningDocumentResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject

class DsiSigningDocumentInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiSigningDocumentInteractor {

    /**
     * The arguments go in the order signing id, fixed "1", request. The request object is
     * forwarded untouched, so any checks on it must happen before this call.
     */
    override fun execute(signingId: Int, request: DsiSigningDocumentRequest): Single<DsiSigningDocumentResponse> =
        digitalSigningInboxApiService.signDocument(
            signingId,
            "1",
            request
        )
}
