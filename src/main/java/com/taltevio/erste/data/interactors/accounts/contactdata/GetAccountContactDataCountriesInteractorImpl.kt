/*
 * Fetches contact-data countries by passing the request's token and language to the net-banking
 * API service.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataCountriesResponse
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataCountriesRequest
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import javax.inject.Inject

class GetAccountContactDataCountriesInteractorImpl @Inject constructor(
    private val apiService: NetBankingApiService
) : GetAccountContactDataCountriesInteractor {

    /**
     * The token goes through ApiUtils.getBearerHeader first, and the service's Single is returned
     * as is, so its errors reach the subscriber unchanged.
     */
    override fun execute(request: GetAccountContactDataCountriesRequest): Single<AccountContactDataCountriesResponse> =
        apiService.getAccountContactDataCountries(ApiUtils.getBearerHeader(request.token), request.language)
}
