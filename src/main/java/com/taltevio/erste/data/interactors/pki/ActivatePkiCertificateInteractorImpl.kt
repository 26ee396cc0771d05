/*
 * Activates the PKI certificate through PkiApiService; the Unit parameter is ignored, and the
 * Completable reports only success or failure.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Completable
import javax.inject.Inject

class ActivatePkiCertificateInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : ActivatePkiCertificateInteractor {

    override fun execute(param: Unit): Completable =
        pkiApiService.activatePkiCertificate()
}
