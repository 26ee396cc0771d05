/*
 * Authorizes single sign-on for the signing inbox. Unlike the other interactors in this package,
 * it goes through BankingApiService rather than the signing inbox service.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.sso.DsiSsoRequest
import com.taltevio.erste.data.models.dsi.sso.DsiSsoResponse
import com.taltevio.smartbanking.retrofit.BankingApiService

import io.reactivex.Single
import javax.inject.Inject

class DsiSsoInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : DsiSsoInteractor {

    /**
     * "mbanking" and "1" are fixed and come before the request body, which is passed through
     * unchanged.
     */
    override fun execute(request: DsiSsoRequest): Single<DsiSsoResponse> =
        bankingApiService.authorizeDigitalSigningInboxSSO(
            "mbanking",
            "1",
            request)
}
