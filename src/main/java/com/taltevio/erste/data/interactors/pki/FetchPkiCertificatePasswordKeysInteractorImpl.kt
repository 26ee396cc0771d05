package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import ja.v_2

class FetchPkiCertificatePasswordKeysInteractorImpl(
    private val pkiApiService: PkiApiService
) : FetchPkiCertificatePasswordKeysInteractor {

    /**
     * param is ignored; fetchPkiCertificatePasswordKeys takes no arguments.
     */
    override fun execute(param: Unit): v_2<PkiCertificatePasswordKeysResponse> =
        pkiApiService.fetchPkiCertificatePasswordKeys()
}
