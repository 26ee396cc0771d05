/*
 * Gets bank user info from the signing inbox API. The Single comes straight from the service, with
 * no mapping, retries or scheduling added here.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.response.DsiBankUserInfoResponse
import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService

import io.reactivex.Single
import javax.inject.Inject

class DsiBankIbisUserInfoInteractorImpl @Inject constructor(private val digitalSigningInboxApiService: DigitalSigningInboxApiService) :
        DsiBankIbisUserInfoInteractor {

    /**
     * The Unit parameter carries nothing, and the constant "1" is the only argument sent.
     */
    override fun execute(param: Unit): Single<DsiBankUserInfoResponse> =
            digitalSigningInboxApiService.getBankIbisUserInfo("1")
}
