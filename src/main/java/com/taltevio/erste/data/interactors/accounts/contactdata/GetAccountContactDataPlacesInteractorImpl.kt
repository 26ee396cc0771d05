/*
 * Fetches contact-data places the same way countries are fetched, sending the token and language
 * from the request to the API service.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataPlacesResponse
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataPlacesRequest
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import javax.inject.Inject

class GetAccountContactDataPlacesInteractorImpl @Inject constructor(
    private val apiService: NetBankingApiService
) : GetAccountContactDataPlacesInteractor {

    /**
     * Unlike the account contact-data call, no IBAN is sent, and the token is wrapped by
     * ApiUtils.getBearerHeader.
     */
    override fun execute(request: GetAccountContactDataPlacesRequest): Single<AccountContactDataPlacesResponse> =
        apiService.getAccountContactDataPlaces(ApiUtils.getBearerHeader(request.token), request.language)
}
