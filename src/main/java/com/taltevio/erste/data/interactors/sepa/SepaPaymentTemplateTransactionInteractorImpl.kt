package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.request.SepaTransactionRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import ja.v_2

class SepaPaymentTemplateTransactionInteractorImpl(
    private val apiService: BankingApiService
) : SepaPaymentTemplateTransactionInteractor {

    /**
     * The getTransactionDetails result has the SepaPaymentOrderTemplateResponse type, which the
     * template and signing interactors also return.
     */
    override fun execute(param: SepaTransactionRequest): v_2<SepaPaymentOrderTemplateResponse> {
        return apiService.getTransactionDetails(param)
    }
}
