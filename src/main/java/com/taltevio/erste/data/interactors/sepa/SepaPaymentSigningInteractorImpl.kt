/*
 * Passes the template request unchanged to the banking API's fetchPaymentOrderTemplate.
 * IntPaymentOrderTemplateInteractorImpl makes the same call, so both yield the same kind of Single
 * for the same request.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class SepaPaymentSigningInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : SepaPaymentSigningInteractor {

    override fun execute(param: SepaPaymentOrderTemplateRequest): Single<SepaPaymentOrderTemplateResponse> {
        return apiService.fetchPaymentOrderTemplate(param)
    }
}
