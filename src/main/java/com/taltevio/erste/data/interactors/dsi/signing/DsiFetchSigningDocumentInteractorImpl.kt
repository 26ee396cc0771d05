package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.response.DsiBankDocumentsResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import ja.v_2

class DsiFetchSigningDocumentInteractorImpl(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiFetchSigningDocumentInteractor {

    /**
     * The signingId comes first and the fixed "1" second, the reverse of fetchFinaDocumentDetails.
     */
    override fun execute(signingId: Int): v_2<DsiBankDocumentsResponse> =
        digitalSigningInboxApiService.fetchSigningDocuments(
            signingId,
            "1"
        )
}
