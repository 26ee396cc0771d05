/*
 * Loads one account's contact data by passing the token, language and IBAN from the request to the
 * API service's getContactData.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataResponse
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataRequest
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import javax.inject.Inject

class GetAccountContactDataInteractorImpl @Inject constructor(
    private val apiService: NetBankingApiService
) : GetAccountContactDataInteractor {

    /**
     * The arguments go in the order header, language, IBAN, and the token goes through
     * ApiUtils.getBearerHeader first.
     */
    override fun execute(request: GetAccountContactDataRequest): Single<AccountContactDataResponse> =
        apiService.getContactData(ApiUtils.getBearerHeader(request.token), request.language, request.iban)
}
