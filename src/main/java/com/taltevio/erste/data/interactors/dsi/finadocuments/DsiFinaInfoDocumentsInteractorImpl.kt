/*
 * Loads the document list by calling getFinaInfoDocuments on DigitalSigningInboxApiService with
 * the fixed argument "1". The Unit parameter is ignored, and the service's Single is returned
 * without any mapping or error handling.
 */
package com.taltevio.erste.data.interactors.dsi.finadocuments

import com.taltevio.erste.data.models.dsi.response.DsiFinaInfoDocumentsResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject

class DsiFinaInfoDocumentsInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService,
) : DsiFinaInfoDocumentsInteractor {

    override fun execute(param: Unit): Single<DsiFinaInfoDocumentsResponse> =
        digitalSigningInboxApiService.getFinaInfoDocuments("1")
}
