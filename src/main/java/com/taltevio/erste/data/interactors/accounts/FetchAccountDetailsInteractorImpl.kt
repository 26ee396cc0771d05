package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.AccountDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse
import ja.v_2

class FetchAccountDetailsInteractorImpl(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchAccountDetailsInteractor {

    override fun execute(request: AccountDetailsRequest): v_2<AccountDetailsResponse> {
        // With no client info, this returns early with UserNotLoggedInException and leaves the
        // request untouched.
        val clientInfo = sessionHandler.getClientInfo() ?: return v_2.k(UserNotLoggedInException())
        // Only this interactor copies the service id into the request.
        request.serviceId = clientInfo.serviceId

        // Overwrites the caller's values for these fields, so setting them beforehand has no
        // effect.
        with(request) {
            clientMatNumber = clientInfo.matNumberClient
            clientType = clientInfo.clientType
            userMatNumber = clientInfo.matNumberUser
            userType = clientInfo.userType
            // Language goes out as the string form of the current language id.
            language = preferences.getCurrentLanguage().id.toString()
        }

        return v_2.e<AccountDetailsResponse> { emitter ->
            bankingApiService.fetchAccountDetails(request).Q(RxSingleSoapCallback(emitter))
        }
    }
}
