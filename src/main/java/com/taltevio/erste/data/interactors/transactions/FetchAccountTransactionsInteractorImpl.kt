/*
 * Loads account transactions from the banking service in pages. execute stamps the request with
 * the session identity and language, resets its paging cursor and keeps it. fetchNextPage then
 * writes the last row of a response into that same object as the new cursor and sends it again.
 * Both paths end in executeRequest, so execute must run before fetchNextPage.
 */
package com.taltevio.erste.data.interactors.transactions

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.enums.Direction
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.AccountTransactionsRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse
import io.reactivex.Single
import javax.inject.Inject

class FetchAccountTransactionsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchAccountTransactionsInteractor {

    /**
     * Request from the last execute, changed in place by each fetchNextPage; null until execute
     * runs.
     */
    private var request : AccountTransactionsRequest? = null

    override fun fetchNextPage(lastResponse: AccountTransactionsResponse): Single<AccountTransactionsResponse> {
        // Without a prior execute there is no request to page from, so an exception is handed to
        // Single.error.
        val request = request?: return Single.error(Exception("Fetching next page before initial was fetched."))

        // last() throws NoSuchElementException on an empty list, and that throw leaves this call
        // directly instead of going through the Single.
        val lastItem = lastResponse.accountTransactions.last()

        request.setLastAccountBalanceItemOrdinal(lastItem.ordinal)
        request.setLastAccountBalanceItem(lastItem.accountBalance.toString())
        request.setLastValueDate(lastItem.currencyDate)
        request.setDirection(Direction.NEXT)

        return executeRequest(request)
    }

    override fun execute(request: AccountTransactionsRequest): Single<AccountTransactionsResponse> {
        request.setClientType(sessionHandler.clientInfo.clientType)
        request.setUserType(sessionHandler.clientInfo.userType)
        request.setUserMatNumber(sessionHandler.clientInfo.matNumberUser)
        request.setClientMatNumber(sessionHandler.clientInfo.matNumberClient)
        request.setLanguage(preferences.currentLanguage.id.toString())

        // Clears any cursor left by earlier paging, so a reused request object starts again at the
        // first page.
        request.setLastAccountBalanceItemOrdinal("")
        request.setLastAccountBalanceItem("")
        request.setLastValueDate(null)
        request.setDirection(Direction.INITIAL)

        this.request = request

        return executeRequest(request)
    }

    /**
     * Single.create defers the call until subscription, and each subscription enqueues a fresh
     * call carrying the request's fields as they stand at that moment.
     */
    private fun executeRequest(request: AccountTransactionsRequest): Single<AccountTransactionsResponse> =
        Single.create { emitter -> bankingApiService.fetchAccountTransactions(request).enqueue(RxSingleSoapCallback(emitter)) }
}
