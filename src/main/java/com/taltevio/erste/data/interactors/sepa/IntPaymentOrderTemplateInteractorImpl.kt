package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import ja.v_2

class IntPaymentOrderTemplateInteractorImpl(
    private val apiService: BankingApiService
) : IntPaymentOrderTemplateInteractor {

    override fun execute(param: SepaPaymentOrderTemplateRequest): v_2<SepaPaymentOrderTemplateResponse> {
        // The request is forwarded whole. SepaPaymentSigningInteractorImpl makes this same call,
        // so a change to the endpoint affects both.
        return apiService.fetchPaymentOrderTemplate(param)
    }
}
