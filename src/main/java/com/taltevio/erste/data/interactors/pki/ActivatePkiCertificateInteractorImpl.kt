package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.network.pki.PkiApiService
import ja.b_2

class ActivatePkiCertificateInteractorImpl(
    private val pkiApiService: PkiApiService
) : ActivatePkiCertificateInteractor {

    /**
     * param is ignored; activatePkiCertificate takes no arguments.
     */
    override fun execute(param: Unit): b_2 =
        pkiApiService.activatePkiCertificate()
}
