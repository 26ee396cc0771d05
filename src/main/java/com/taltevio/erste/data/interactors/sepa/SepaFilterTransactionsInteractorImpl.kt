/*
 * Filters SEPA payment orders by spreading a filter request's fields into separate arguments of
 * the banking API call, then returns that call's Single unchanged.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.request.SepaFilterTransactionsRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class SepaFilterTransactionsInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : SepaFilterTransactionsInteractor {

    override fun execute(param: SepaFilterTransactionsRequest): Single<SepaTransactionsResponse> {
        // The eight fields are passed by position, so their order must match the parameter list of
        // filterSepaPaymentOrders. If two fields of the same type were swapped, the code would
        // still compile but send the wrong values.
        return apiService.filterSepaPaymentOrders(
            param.transactionStatus,
            param.updown,
            param.rowNumber,
            param.paymentAmountRelation,
            param.amount,
            param.paymentDateFrom,
            param.paymentDateTo,
            param.paymentRecipientName,
        )
    }
}
