/*
 * Requests a new certificate from the signing inbox API, reusing the signing document request type
 * as its body, and returns the service's Single directly.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiSigningDocumentRequest
import com.taltevio.erste.data.models.dsi.response.certificate.DsiNewCertificateResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import io.reactivex.Single
import javax.inject.Inject

class DsiNewCertificateInteractorImpl @Inject constructor(private val digitalSigningInboxApiService: DigitalSigningInboxApiService) :
        DsiNewCertificateInteractor {

    /**
     * The constant "1" comes first and the request body is sent unchanged.
     */
    override fun execute(request: DsiSigningDocumentRequest): Single<DsiNewCertificateResponse> =
            digitalSigningInboxApiService.getNewCertificate("1", request)
}
