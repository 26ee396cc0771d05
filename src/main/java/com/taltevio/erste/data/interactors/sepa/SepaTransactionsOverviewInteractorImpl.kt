/*
 * Fetches SEPA transactions for an overview by unpacking the request into three values and
 * returning the service's Single unchanged.
 */
package com.taltevio.erste.data.interactors.sepa

import com.taltevio.erste.data.models.sepa.request.SepaTransactionsRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Default implementation of [SepaTransactionsOverviewInteractor]. Fetches list of transactions
 * [SepaTransactionsResponse]
 */
class SepaTransactionsOverviewInteractorImpl @Inject constructor(
    private val apiService: BankingApiService
) : SepaTransactionsOverviewInteractor {

    override fun execute(param: SepaTransactionsRequest): Single<SepaTransactionsResponse> {
        // The request object itself is not sent, only these three values in this positional order.
        return apiService.getSepaTransactions(param.transactionStatus, param.updown, param.rowNumber)
    }
}
