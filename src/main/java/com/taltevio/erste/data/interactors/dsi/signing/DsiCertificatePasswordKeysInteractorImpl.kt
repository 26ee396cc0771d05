/*
 * Implements the password keys use case as a thin pass-through to the signing inbox api service,
 * with the Unit parameter unused.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService
import io.reactivex.Single
import javax.inject.Inject

class DsiCertificatePasswordKeysInteractorImpl @Inject constructor(
    private val digitalSigningInboxApiService: DigitalSigningInboxApiService
) : DsiCertificatePasswordKeysInteractor {

    /**
     * Sends the fixed "1" as the only argument, and returns the service's Single as is, with no
     * retry, mapping or error handling.
     */
    override fun execute(param: Unit): Single<DsiCertificatePasswordKeysResponse> =
        digitalSigningInboxApiService.fetchDsiCertificatePasswordKeys(
            "1"
        )
}
