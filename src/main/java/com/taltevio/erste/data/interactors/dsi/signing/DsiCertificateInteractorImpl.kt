package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import ja.v_2

class DsiCertificateInteractorImpl(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiCertificateInteractor {
    /**
     * Always sends the fixed "1"; callers cannot influence the request.
     */
    override fun execute(param: Unit): v_2<DsiCertificateResponse> =
        digitalSigningInboxApiService.getCertificates("1")
}
