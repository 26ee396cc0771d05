/*
 * Fetches whitelist entries by unpacking the request into the service's separate query arguments.
 */
package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.models.whitelist.FetchWhitelistRequest
import com.taltevio.erste.data.models.whitelist.FetchWhitelistResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchWhitelistInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : FetchWhitelistInteractor {

    /**
     * The request object is not passed on as a whole. Only the paging direction's key, the last
     * entry id and the filter reach the service.
     */
    override fun execute(request: FetchWhitelistRequest): Single<FetchWhitelistResponse> =
        apiService.fetchWhitelist(
            request.pagingDirection.key,
            request.lastEntryId, request.filter
        )
}
