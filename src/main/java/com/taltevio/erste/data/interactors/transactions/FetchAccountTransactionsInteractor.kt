/*
 * Contract for paged account transactions: execute loads the first page from a request, and
 * fetchNextPage continues from an earlier response, so implementations keep paging state between
 * calls.
 */
package com.taltevio.erste.data.interactors.transactions

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.AccountTransactionsRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse
import io.reactivex.Single

interface FetchAccountTransactionsInteractor :
    Interactor<AccountTransactionsRequest, Single<AccountTransactionsResponse>> {

    fun fetchNextPage(lastResponse: AccountTransactionsResponse): Single<AccountTransactionsResponse>
}
