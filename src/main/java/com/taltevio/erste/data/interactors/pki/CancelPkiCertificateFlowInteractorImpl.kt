/*
 * Cancels a PKI certificate flow by sending the request's step name to PkiApiService.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.certificate.cancelflow.PkiCertificateCancelFlowRequest
import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Completable
import javax.inject.Inject

class CancelPkiCertificateFlowInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : CancelPkiCertificateFlowInteractor {

    /**
     * Only param.step.stepName reaches the service; no other field of the request is sent.
     */
    override fun execute(param: PkiCertificateCancelFlowRequest): Completable =
        pkiApiService.cancelPkiCertificateFlow(param.step.stepName)
}
