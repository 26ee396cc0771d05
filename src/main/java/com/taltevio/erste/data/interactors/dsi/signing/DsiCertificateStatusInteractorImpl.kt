/*
 * Implements the certificate status check by delegating to the signing inbox api service, ignoring
 * the Unit parameter it receives.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.response.certificate.DsiCertificateStatusResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject

class DsiCertificateStatusInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiCertificateStatusInteractor {
    /**
     * Every call sends the fixed "1", and the returned Single is the service's own, so it runs
     * when the subscriber subscribes.
     */
    override fun execute(param: Unit): Single<DsiCertificateStatusResponse> =
        digitalSigningInboxApiService.checkCertificateStatus("1")
}
