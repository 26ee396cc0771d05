package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import ja.v_2
import okhttp3.ResponseBody

class DsiContractDraftInteractorImpl(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiContractDraftInteractor {

    /**
     * The fixed "1" is the sole argument; nothing comes from the caller.
     */
    override fun execute(param: Unit): v_2<ResponseBody> =
        digitalSigningInboxApiService.getPkiContractDraft(
            "1"
        )
}
