/*
 * Builds the investment fund list request from the session's client info and the chosen language,
 * then runs it as a callback-based call wrapped in a Single.
 */
package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.InvestmentFundsRequest
import com.taltevio.smartbanking.retrofit.model.response.InvestmentFundsResponse
import io.reactivex.Single
import javax.inject.Inject

class FetchInvestmentFundListInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchInvestmentFundListInteractor {

    /**
     * The client info and language are read when execute runs, like the pension fund list.
     */
    override fun execute(param: Unit): Single<InvestmentFundsResponse> {
        // Read once per execute, so a Single that is kept and subscribed later still carries the
        // client of that moment.
        val client = sessionHandler.clientInfo
        val request = InvestmentFundsRequest().apply {
            setLanguage(preferences.currentLanguage.id)
            setClientSocialNumber(client.matNumberClient)
            setClientType(client.clientType)
            setUserSocialNumber(client.matNumberUser)
            setUserType(client.userType)
        }
        // The call is enqueued only on subscription, and again on each subscription with the same
        // request object; RxSingleSoapCallback gets the emitter and passes the outcome to it.
        return Single.create<InvestmentFundsResponse> { emitter ->
            bankingApiService.fetchInvestmentFunds(request).enqueue(RxSingleSoapCallback(emitter))
        }
    }
}
