/*
 * Fetches SEPA transaction details through the banking API's getTransactionDetails and passes the
 * request object whole. The result is typed as the payment order template response that the
 * template interactors share.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.request.SepaTransactionRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class SepaPaymentTemplateTransactionInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : SepaPaymentTemplateTransactionInteractor {

    override fun execute(param: SepaTransactionRequest): Single<SepaPaymentOrderTemplateResponse> {
        return apiService.getTransactionDetails(param)
    }
}
