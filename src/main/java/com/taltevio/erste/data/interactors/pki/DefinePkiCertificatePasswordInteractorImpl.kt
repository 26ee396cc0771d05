/*
 * Defines the PKI certificate password by splitting the request into two service arguments.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.PkiClientContractRequest
import com.taltevio.erste.data.models.pki.certificate.request.PkiCertificateResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Single
import javax.inject.Inject

class DefinePkiCertificatePasswordInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : DefinePkiCertificatePasswordInteractor {

    /**
     * The service type's typeName goes first and certInitiateInput second; the request object
     * itself is not forwarded, so the service sees only these two values.
     */
    override fun execute(param: PkiClientContractRequest): Single<PkiCertificateResponse> =
        pkiApiService.defineCertificatePassword(
            param.serviceType.typeName,
            param.certInitiateInput
        )
}
