package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiRevokeCertificateRequest
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import ja.b_2

class DsiRevokeCertificateInteractorImpl(private val digitalSigningInboxApiService: DigitalSigningInboxApiService) :
        DsiRevokeCertificateInteractor {

    /**
     * The fixed "1" comes before the request; no "mbanking" argument, as with certificate
     * creation.
     */
    override fun execute(request: DsiRevokeCertificateRequest): b_2 =
            digitalSigningInboxApiService.revokeCertificate("1", request)

}
