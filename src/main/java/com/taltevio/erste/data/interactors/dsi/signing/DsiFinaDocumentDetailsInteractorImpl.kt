/*
 * Implements the Fina document detail lookup by forwarding the given id to the signing inbox api
 * service.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class DsiFinaDocumentDetailsInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiFinaDocumentDetailsInteractor {

    /**
     * Here the fixed "1" comes first and the id second, the reverse of the signing document fetch.
     */
    override fun execute(id: String): Single<ResponseBody> =
        digitalSigningInboxApiService.fetchFinaDocumentDetails("1", id)
}
