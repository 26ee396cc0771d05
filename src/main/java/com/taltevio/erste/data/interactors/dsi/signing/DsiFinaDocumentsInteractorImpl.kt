/*
 * Implements the Fina document list use case as a direct delegation to the signing inbox api
 * service, with the Unit parameter ignored.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.response.DsiFinaDocumentsResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject

class DsiFinaDocumentsInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiFinaDocumentsInteractor {

    /**
     * Sends only the fixed "1", and returns the service's Single without mapping, retrying or
     * handling its errors.
     */
    override fun execute(param: Unit): Single<DsiFinaDocumentsResponse> =
        digitalSigningInboxApiService.fetchFinaDocuments("1")
}
