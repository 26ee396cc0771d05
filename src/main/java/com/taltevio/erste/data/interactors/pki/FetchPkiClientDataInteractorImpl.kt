/*
 * Fetches the client's PKI personal data by delegating to PkiApiService; the Unit parameter is
 * unused and errors pass through unchanged.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.personaldata.PkiClientDataResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPkiClientDataInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : FetchPkiClientDataInteractor {

    override fun execute(param: Unit): Single<PkiClientDataResponse> =
        pkiApiService.fetchPkiClientData()
}
