package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.AmountInAnnouncementRequest
import com.taltevio.smartbanking.retrofit.model.response.AmountInAnnouncementResponse
import ja.v_2

class FetchAmountInAnnouncementInteractorImpl(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchAmountInAnnouncementInteractor {

    /**
     * The caller's request is modified in place with the session's client and user fields.
     */
    override fun execute(request: AmountInAnnouncementRequest): v_2<AmountInAnnouncementResponse> {
        val clientInfo = sessionHandler.getClientInfo()

        with(request) {
            clientMatNumber = clientInfo.matNumberClient
            clientType = clientInfo.clientType
            userMatNumber = clientInfo.matNumberUser
            userType = clientInfo.userType
            // Language goes out as the string form of the current language id.
            language = preferences.getCurrentLanguage().id.toString()
        }

        // Sent through fetchChargeableItems on the banking service.
        return v_2.e<AmountInAnnouncementResponse> { emitter ->
            bankingApiService.fetchChargeableItems(request).Q(RxSingleSoapCallback(emitter))
        }
    }
}
