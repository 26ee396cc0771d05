/*
 * Fetches the PKI certificate info texts from PkiApiService with no request data; the Unit
 * parameter is ignored and the service's Single is returned unchanged.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.certificate.info.PkiInfoTextResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPkiCertificateInfoTextsInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : FetchPkiCertificateInfoTextsInteractor {

    override fun execute(param: Unit): Single<PkiInfoTextResponse> =
        pkiApiService.fetchPkiInfoTexts()
}
