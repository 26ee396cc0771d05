package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.MasterCardUsersRequest
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse
import ja.v_2

class FetchMasterCardUsersInteractorImpl(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchMasterCardUsersInteractor {

    /**
     * A new request is built per call from the account number and session.
     */
    override fun execute(accountNumber: String): v_2<MasterCardUsersResponse> {
        val clientInfo = sessionHandler.getClientInfo()
        val request = MasterCardUsersRequest().apply {
            this.accountNumber = accountNumber
            // The social number field gets the client's mat number, matching the rename request.
            this.clientSocialNumber = clientInfo.matNumberClient
            this.clientType = clientInfo.clientType
            this.userMatNumber = clientInfo.matNumberUser
            this.userType = clientInfo.userType
            // Language goes out as the string form of the current language id.
            this.language = preferences.getCurrentLanguage().id.toString()
        }

        return v_2.e<MasterCardUsersResponse> { emitter ->
            bankingApiService.fetchMasterCardUsers(request).Q(RxSingleSoapCallback(emitter))
        }
    }
}
