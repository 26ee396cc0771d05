/*
 * Sends a caller-filled ContactDetailsRequest as an update. It first stamps the request with the
 * session's client and user identifiers, the update format and action " ", then wraps the call in
 * a Single.
 */
package com.taltevio.erste.data.interactors.contact

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.model.requests.ContactDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse
import io.reactivex.Single
import javax.inject.Inject

class UpdateClientContactDetailsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler
) : UpdateClientContactDetailsInteractor {

    override fun execute(request: ContactDetailsRequest): Single<ContactDetailsResponse> {
        val clientInfo = sessionHandler.clientInfo
        // The caller's request object is mutated in place, and session values overwrite any
        // identifiers it already held.
        request.apply {
            setClientSocialNumber(clientInfo.matNumberClient)
            setClientType(clientInfo.clientType)
            setUserMatNumber(clientInfo.matNumberUser)
            setUserType(clientInfo.userType)
            setUpdateFormat()
            setAction(" ")
        }

        // Each subscription re-sends this same request.
        return Single.create {
            bankingApiService.clientContactDetailsMethod(request).enqueue(RxSingleSoapCallback(it))
        }
    }
}
