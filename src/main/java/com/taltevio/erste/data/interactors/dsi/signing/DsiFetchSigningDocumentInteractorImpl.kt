/*
 * Implements document fetching for one signing id by forwarding it to the signing inbox api
 * service.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.response.DsiBankDocumentsResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject

class DsiFetchSigningDocumentInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiFetchSigningDocumentInteractor {

    /**
     * The signing id goes first and the fixed "1" second, and the api method's parameter order
     * must match.
     */
    override fun execute(signingId: Int): Single<DsiBankDocumentsResponse> =
        digitalSigningInboxApiService.fetchSigningDocuments(
            signingId,
            "1"
        )
}
