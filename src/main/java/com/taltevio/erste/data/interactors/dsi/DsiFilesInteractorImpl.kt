/*
 * Lists a signing's files through the signing inbox API's getFiles call. It returns the parsed
 * response without filtering or reshaping it.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiFilesRequest
import com.taltevio.erste.data.models.dsi.response.DsiFilesResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import io.reactivex.Single
import javax.inject.Inject

class DsiFilesInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiFilesInteractor {

    /**
     * Only request.signingId is read. "mbanking" and "1" are fixed, and any other fields of the
     * request are not sent.
     */
    override fun execute(request: DsiFilesRequest): Single<DsiFilesResponse> =
        digitalSigningInboxApiService.getFiles(
            "mbanking",
            request.signingId,
            "1",
        )
}
