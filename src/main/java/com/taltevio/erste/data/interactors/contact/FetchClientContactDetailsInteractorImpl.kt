/*
 * Fetches the current session client's contact details. It builds a ContactDetailsRequest from the
 * session's client info, sets action "F", and wraps the callback-based clientContactDetailsMethod
 * call in a Single through RxSingleSoapCallback.
 */
package com.taltevio.erste.data.interactors.contact

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.model.requests.ContactDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [FetchClientContactDetailsInteractor]
 *
 * @property bankingApiService Api service to handle requests
 * @property sessionHandler Handler holding information about client
 */
class FetchClientContactDetailsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler
) : FetchClientContactDetailsInteractor {

    override fun execute(param: Unit): Single<ContactDetailsResponse> {
        // Session data is read when execute is called, not at subscription, so a Single subscribed
        // later still carries these values.
        val clientInfo = sessionHandler.clientInfo
        val request = ContactDetailsRequest().apply {
            setClientSocialNumber(clientInfo.matNumberClient)
            setClientType(clientInfo.clientType)
            setUserMatNumber(clientInfo.matNumberUser)
            setUserType(clientInfo.userType)
            setAction("F")
        }

        // The request object is built once and reused by every subscription.
        return Single.create {
            bankingApiService.clientContactDetailsMethod(request).enqueue(
                RxSingleSoapCallback(it)
            )
        }
    }
}
