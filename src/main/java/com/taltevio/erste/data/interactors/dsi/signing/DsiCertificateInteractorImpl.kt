/*
 * Implements the certificate use case by handing the call straight to the signing inbox api
 * service and ignoring the Unit parameter.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject

class DsiCertificateInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiCertificateInteractor {
    /**
     * Passes the same fixed "1" on every call, and returns the service's Single unwrapped, so its
     * errors reach the subscriber as they are.
     */
    override fun execute(param: Unit): Single<DsiCertificateResponse> =
        digitalSigningInboxApiService.getCertificates("1")
}
