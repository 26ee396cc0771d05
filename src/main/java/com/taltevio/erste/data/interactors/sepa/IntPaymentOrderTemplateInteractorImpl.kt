/*
 * Fetches a SEPA payment order template by passing the whole request object to the banking API
 * service. SepaPaymentSigningInteractorImpl makes this same call, so both return the same kind of
 * result for the same request.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class IntPaymentOrderTemplateInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : IntPaymentOrderTemplateInteractor {

    override fun execute(param: SepaPaymentOrderTemplateRequest): Single<SepaPaymentOrderTemplateResponse> {
        return apiService.fetchPaymentOrderTemplate(param)
    }
}
