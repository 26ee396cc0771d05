/*
 * Fetches the MasterCard users of one account. Execute builds a new MasterCardUsersRequest from
 * the account number plus the session's client and user data and current language, then returns a
 * Single that enqueues the API call when subscribed. If there is no logged-in session, it fails
 * with UserNotLoggedInException before any request exists.
 */
package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.MasterCardUsersRequest
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse
import io.reactivex.Single
import javax.inject.Inject

class FetchMasterCardUsersInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchMasterCardUsersInteractor {

    override fun execute(accountNumber: String): Single<MasterCardUsersResponse> {
        val clientInfo = sessionHandler.getClientInfo() ?: return Single.error(UserNotLoggedInException())
        val request = MasterCardUsersRequest().apply {
            this.setAccountNumber(accountNumber)
            // On this request, the client's mat number goes into the social number field.
            this.setClientSocialNumber(clientInfo.matNumberClient)
            this.setClientType(clientInfo.clientType)
            this.setUserMatNumber(clientInfo.matNumberUser)
            this.setUserType(clientInfo.userType)
            this.setLanguage(preferences.getCurrentLanguage().id.toString())
        }

        // Every subscriber gets its own API call, because enqueue runs inside Single.create.
        return Single.create<MasterCardUsersResponse> { emitter ->
            bankingApiService.fetchMasterCardUsers(request).enqueue(RxSingleSoapCallback(emitter))
        }
    }
}
