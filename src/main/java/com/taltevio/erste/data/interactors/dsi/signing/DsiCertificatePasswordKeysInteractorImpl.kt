package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import ja.v_2

class DsiCertificatePasswordKeysInteractorImpl(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiCertificatePasswordKeysInteractor {

    /**
     * The fixed "1" is the only argument, so every call is identical.
     */
    override fun execute(param: Unit): v_2<DsiCertificatePasswordKeysResponse> =
        digitalSigningInboxApiService.fetchDsiCertificatePasswordKeys(
            "1"
        )
}
