package com.taltevio.erste.data.interactors.contact

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.model.requests.ContactDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse
import ja.v_2

/**
 * Implementation of [FetchClientContactDetailsInteractor]
 *
 * @property bankingApiService Api service to handle requests
 * @property sessionHandler Handler holding information about client
 */
class FetchClientContactDetailsInteractorImpl(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler
) : FetchClientContactDetailsInteractor {

    override fun execute(param: Unit): v_2<ContactDetailsResponse> {
        // Client and user identity always come from the current session; the Unit param carries
        // nothing.
        val clientInfo = sessionHandler.clientInfo
        val request = ContactDetailsRequest().apply {
            clientSocialNumber = clientInfo.matNumberClient
            clientType = clientInfo.clientType
            userMatNumber = clientInfo.matNumberUser
            userType = clientInfo.userType
            // This call shares clientContactDetailsMethod with the update interactor, and only
            // this action value sets them apart; the update sends a single space.
            action = "F"
        }

        return v_2.e {
            bankingApiService.clientContactDetailsMethod(request).Q(
                RxSingleSoapCallback(it)
            )
        }
    }
}
