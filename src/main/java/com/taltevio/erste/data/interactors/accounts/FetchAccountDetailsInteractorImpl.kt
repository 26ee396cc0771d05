/*
 * Completes a caller-built account details request with session data and sends it as a deferred
 * call. Execute mutates the given request in place, setting the service id, the client and user
 * numbers and types, and the current language. It then returns a Single that forwards the SOAP
 * result. Because the request is mutated, the caller's object holds these session values after
 * execute returns.
 */
package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.AccountDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse
import io.reactivex.Single
import javax.inject.Inject

class FetchAccountDetailsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchAccountDetailsInteractor {

    override fun execute(request: AccountDetailsRequest): Single<AccountDetailsResponse> {
        // Without a logged-in session, execute returns a failing Single before touching the
        // request.
        val clientInfo = sessionHandler.getClientInfo() ?: return Single.error(UserNotLoggedInException())
        // Only this interactor also sets the service id from the session.
        request.setServiceId(clientInfo.serviceId)

        with(request) {
            setClientMatNumber(clientInfo.matNumberClient)
            setClientType(clientInfo.clientType)
            setUserMatNumber(clientInfo.matNumberUser)
            setUserType(clientInfo.userType)
            setLanguage(preferences.getCurrentLanguage().id.toString())
        }

        // The enqueue happens per subscription, so resubscribing repeats the API call with the
        // same mutated request.
        return Single.create<AccountDetailsResponse> { emitter ->
            bankingApiService.fetchAccountDetails(request).enqueue(RxSingleSoapCallback(emitter))
        }
    }
}
