/*
 * Fetches one document's details by passing the id, with a fixed first argument "1", to
 * DigitalSigningInboxApiService. It returns the service's Single<ResponseBody> unchanged, so the
 * caller must parse and close the body.
 */
package com.taltevio.erste.data.interactors.dsi.finadocuments

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class DsiFinaInfoDocumentDetailsInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService,
) : DsiFinaInfoDocumentDetailsInteractor {

    override fun execute(documentId: String): Single<ResponseBody> =
        digitalSigningInboxApiService.getFinaInfoDocumentDetails("1", documentId)
}
