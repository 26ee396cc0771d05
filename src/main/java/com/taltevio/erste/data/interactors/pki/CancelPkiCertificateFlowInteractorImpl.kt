package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.certificate.cancelflow.PkiCertificateCancelFlowRequest
import com.taltevio.erste.data.network.pki.PkiApiService
import ja.b_2

class CancelPkiCertificateFlowInteractorImpl(
    private val pkiApiService: PkiApiService
) : CancelPkiCertificateFlowInteractor {

    /**
     * Only the step's name reaches the API; other request fields are never forwarded.
     */
    override fun execute(param: PkiCertificateCancelFlowRequest): b_2 =
        pkiApiService.cancelPkiCertificateFlow(param.step.stepName)
}
