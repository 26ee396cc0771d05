package com.taltevio.erste.data.interactors.dsi.finadocuments

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import ja.v_2
import okhttp3.ResponseBody

class DsiFinaInfoDocumentDetailsInteractorImpl(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService,
) : DsiFinaInfoDocumentDetailsInteractor {

    /**
     * The first argument is always the fixed string "1"; only documentId varies.
     */
    override fun execute(documentId: String): v_2<ResponseBody> =
        digitalSigningInboxApiService.getFinaInfoDocumentDetails("1", documentId)
}
