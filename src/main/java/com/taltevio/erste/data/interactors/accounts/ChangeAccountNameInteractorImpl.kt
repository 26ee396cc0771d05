/*
 * Sends an account rename to the banking API as a deferred call. Execute reads the session's
 * client info and writes the client type, client number and current language id onto the caller's
 * request. It then returns a Single that forwards the SOAP result through RxSingleSoapCallback. If
 * there is no logged-in session, it returns a failing Single and leaves the request unchanged.
 */
package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.models.accounts.ChangeAccountNameRequest
import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.response.EmptyResponse
import io.reactivex.Single
import javax.inject.Inject

class ChangeAccountNameInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : ChangeAccountNameInteractor {

    override fun execute(request: ChangeAccountNameRequest): Single<EmptyResponse> {
        val clientInfo = sessionHandler.getClientInfo() ?: return Single.error(UserNotLoggedInException())
        request.setClientType(clientInfo.clientType)
        request.setClientSocialNumber(clientInfo.matNumberClient)
        request.setLanguage(preferences.getCurrentLanguage().id)
        // Single.create runs this block on each subscription, so nothing is sent until someone
        // subscribes, and every subscriber triggers its own API call.
        return Single.create<EmptyResponse> { emitter ->
            bankingApiService.changeAccountName(request).enqueue(RxSingleSoapCallback(emitter))
        }
    }
}
