package com.taltevio.erste.data.interactors.accounts.transactions

import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsRequest
import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsResponse
import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import ja.v_2
import javax.inject.Inject

class FetchTransactionDetailsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences
) : FetchTransactionDetailsInteractor {

    override fun execute(request: TransactionDetailsRequest): v_2<TransactionDetailsResponse> =
        sessionHandler.clientInfo.also {
            request.clientType = it.clientType
            request.clientSocialNumber = it.matNumberClient
            request.userType = it.userType
            request.userSocialNumber = it.matNumberUser
            // Sends the language id here, whereas the contact data save call sends languageCode
            // from the same Preferences value.
            request.language = preferences.currentLanguage.id
        }.let {
            v_2.e { emitter ->
                bankingApiService.fetchTransactionDetails(request).Q(RxSingleSoapCallback(emitter))
            }
        }
}
