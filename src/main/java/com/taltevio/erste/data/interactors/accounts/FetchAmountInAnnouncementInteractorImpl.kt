/*
 * Completes a caller-built amount request with the session's client and user numbers and types and
 * the current language, then returns a deferred Single for the banking API call. The request is
 * mutated in place. If no client info exists, the Single fails with UserNotLoggedInException and
 * the request is left as given.
 */
package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.AmountInAnnouncementRequest
import com.taltevio.smartbanking.retrofit.model.response.AmountInAnnouncementResponse
import io.reactivex.Single
import javax.inject.Inject

class FetchAmountInAnnouncementInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchAmountInAnnouncementInteractor {

    override fun execute(request: AmountInAnnouncementRequest): Single<AmountInAnnouncementResponse> {
        val clientInfo = sessionHandler.getClientInfo() ?: return Single.error(UserNotLoggedInException())

        with(request) {
            setClientMatNumber(clientInfo.matNumberClient)
            setClientType(clientInfo.clientType)
            setUserMatNumber(clientInfo.matNumberUser)
            setUserType(clientInfo.userType)
            // The language id is passed as a string for this request type.
            setLanguage(preferences.getCurrentLanguage().id.toString())
        }

        // The response typed as AmountInAnnouncementResponse comes from the fetchChargeableItems
        // endpoint. Each subscription sends a new call.
        return Single.create<AmountInAnnouncementResponse> { emitter ->
            bankingApiService.fetchChargeableItems(request).enqueue(RxSingleSoapCallback(emitter))
        }
    }
}
