package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.AuthorizedUsersRequest
import com.taltevio.smartbanking.retrofit.model.response.AuthorizedUsersResponse
import ja.v_2

class FetchAccountAuthorizedUsersInteractorImpl(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchAccountAuthorizedUsersInteractor {

    /**
     * A new request is built per call, so the caller passes only the account number.
     */
    override fun execute(accountNumber: String): v_2<AuthorizedUsersResponse> {
        val clientInfo = sessionHandler.getClientInfo()
        val request = AuthorizedUsersRequest().apply {
            this.accountNumber = accountNumber
            // Both client and user identities are sent; they come from the same client info.
            this.clientMatNumber = clientInfo.matNumberClient
            this.clientType = clientInfo.clientType
            this.userMatNumber = clientInfo.matNumberUser
            this.userType = clientInfo.userType
            // Language goes out as the string form of the current language id.
            this.language = preferences.getCurrentLanguage().id.toString()
        }

        // The request is complete before the closure captures it.
        return v_2.e<AuthorizedUsersResponse> { emitter ->
            bankingApiService.fetchAccountAuthorizedUsers(request).Q(RxSingleSoapCallback(emitter))
        }
    }
}
