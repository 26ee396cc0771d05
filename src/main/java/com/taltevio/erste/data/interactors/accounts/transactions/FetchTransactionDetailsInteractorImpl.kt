/*
 * Loads transaction details by first filling the request with the session's client and user data
 * and the current language id, then wrapping the enqueued banking API call in a Single.
 */
package com.taltevio.erste.data.interactors.accounts.transactions

import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsRequest
import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsResponse
import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchTransactionDetailsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchTransactionDetailsInteractor {

    /**
     * These setters change the caller's request object at once, when execute runs, not when
     * something subscribes.
     */
    override fun execute(request: TransactionDetailsRequest): Single<TransactionDetailsResponse> =
        sessionHandler.clientInfo.also {
            request.setClientType(it.clientType)
            request.setClientSocialNumber(it.matNumberClient)
            request.setUserType(it.userType)
            request.setUserSocialNumber(it.matNumberUser)
            request.setLanguage(preferences.currentLanguage.id)
        }.let {
            // Single.create runs this block on each subscription, so each subscriber enqueues a
            // new call, and RxSingleSoapCallback is given the emitter to complete.
            Single.create { emitter ->
                bankingApiService.fetchTransactionDetails(request).enqueue(RxSingleSoapCallback(emitter))
            }
        }
}
