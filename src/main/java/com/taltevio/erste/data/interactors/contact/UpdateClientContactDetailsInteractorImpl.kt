package com.taltevio.erste.data.interactors.contact

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.model.requests.ContactDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse
import ja.v_2

class UpdateClientContactDetailsInteractorImpl(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler
) : UpdateClientContactDetailsInteractor {

    override fun execute(request: ContactDetailsRequest): v_2<ContactDetailsResponse> {
        val clientInfo = sessionHandler.clientInfo
        // The caller's request object is changed in place, and any identity fields it already
        // holds are replaced by session values.
        request.apply {
            clientSocialNumber = clientInfo.matNumberClient
            clientType = clientInfo.clientType
            userMatNumber = clientInfo.matNumberUser
            userType = clientInfo.userType
            setUpdateFormat()
            // A single space marks this as an update on the shared endpoint; the fetch interactor
            // sends "F".
            action = " "
        }

        return v_2.e {
            bankingApiService.clientContactDetailsMethod(request).Q(RxSingleSoapCallback(it))
        }
    }
}
