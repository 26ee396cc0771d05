/*
 * Fetches the authorized users of one account. Execute builds a new AuthorizedUsersRequest from
 * the given account number, adds the session's client and user numbers and types and the current
 * language, and wraps the banking API call in a Single. The caller supplies only the account
 * number.
 */
package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.AuthorizedUsersRequest
import com.taltevio.smartbanking.retrofit.model.response.AuthorizedUsersResponse
import io.reactivex.Single
import javax.inject.Inject

class FetchAccountAuthorizedUsersInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchAccountAuthorizedUsersInteractor {

    override fun execute(accountNumber: String): Single<AuthorizedUsersResponse> {
        // Without client info, this returns a Single that fails with UserNotLoggedInException, and
        // no request is built.
        val clientInfo = sessionHandler.getClientInfo() ?: return Single.error(UserNotLoggedInException())
        val request = AuthorizedUsersRequest().apply {
            this.setAccountNumber(accountNumber)
            this.setClientMatNumber(clientInfo.matNumberClient)
            this.setClientType(clientInfo.clientType)
            this.setUserMatNumber(clientInfo.matNumberUser)
            this.setUserType(clientInfo.userType)
            // This request type takes the language id as a string, so it is converted here.
            this.setLanguage(preferences.getCurrentLanguage().id.toString())
        }

        // The call is sent only on subscription, and each subscriber causes a separate API call.
        return Single.create<AuthorizedUsersResponse> { emitter ->
            bankingApiService.fetchAccountAuthorizedUsers(request).enqueue(RxSingleSoapCallback(emitter))
        }
    }
}
