/*
 * Revokes the PKI certificate by returning PkiApiService's Completable directly; the Unit
 * parameter is ignored and errors are not remapped.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Completable
import javax.inject.Inject

class RevokePkiCertificateInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : RevokePkiCertificateInteractor {

    override fun execute(param: Unit): Completable {
        return pkiApiService.revokePkiCertificate()
    }
}
