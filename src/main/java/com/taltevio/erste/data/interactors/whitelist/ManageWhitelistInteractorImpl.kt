/*
 * Handles whitelist management requests by handing each one unchanged to the banking service's
 * manageWhitelist.
 */
package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.models.whitelist.ManageWhitelistRequest
import com.taltevio.erste.data.models.whitelist.ManageWhitelistResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class ManageWhitelistInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : ManageWhitelistInteractor {

    /**
     * Unlike the account transactions interactor, this adds or alters no fields, so the request
     * reaches the service exactly as the caller built it.
     */
    override fun execute(request: ManageWhitelistRequest): Single<ManageWhitelistResponse> =
        apiService.manageWhitelist(request)
}
