package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.models.whitelist.ManageWhitelistRequest
import com.taltevio.erste.data.models.whitelist.ManageWhitelistResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import ja.v_2
import javax.inject.Inject

class ManageWhitelistInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : ManageWhitelistInteractor {

    /**
     * The request is passed on unchanged; unlike account transactions, no session or language
     * fields are added here.
     */
    override fun execute(request: ManageWhitelistRequest): v_2<ManageWhitelistResponse> =
        apiService.manageWhitelist(request)
}
