/*
 * Fetches the PKI certificate password keys from PkiApiService.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPkiCertificatePasswordKeysInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : FetchPkiCertificatePasswordKeysInteractor {

    /**
     * The Unit parameter is ignored, and the service's Single is returned as is, with no caching
     * or error mapping here.
     */
    override fun execute(param: Unit): Single<PkiCertificatePasswordKeysResponse> =
        pkiApiService.fetchPkiCertificatePasswordKeys()
}
