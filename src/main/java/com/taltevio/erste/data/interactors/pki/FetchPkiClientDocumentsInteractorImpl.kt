/*
 * Loads PKI client documents by handing the request to PkiApiService. Hilt builds it through the
 * injected constructor, and PkiInteractorsModule binds it to its interface.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsRequest
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsResponse
import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchPkiClientDocumentsInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService
) : FetchPkiClientDocumentsInteractor {

    override fun execute(param: PkiClientDocumentsRequest): Single<PkiClientDocumentsResponse> {
        // Only the typeName strings of documentType and serviceType are sent. The service's Single
        // is returned as is, so no error mapping happens here.
        return pkiApiService.fetchPkiClientDocuments(param.documentType.typeName, param.serviceType.typeName)
    }
}
