/*
 * Implements the contract draft use case by delegating to the signing inbox api service and
 * returning the body unparsed.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class DsiContractDraftInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiContractDraftInteractor {

    /**
     * The caller receives an okhttp ResponseBody, so it must read and close it.
     */
    override fun execute(param: Unit): Single<ResponseBody> =
        digitalSigningInboxApiService.getPkiContractDraft(
            "1"
        )
}
