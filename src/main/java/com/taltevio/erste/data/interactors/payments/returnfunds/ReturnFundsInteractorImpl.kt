/*
 * Submits a return-funds request by delegating to BankingApiService.returnFunds, with Dagger
 * supplying the service.
 */
package com.taltevio.erste.data.interactors.payments.returnfunds

import com.taltevio.erste.data.models.recallpayment.ReturnFundsRequest
import com.taltevio.erste.data.models.recallpayment.ReturnFundsResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class ReturnFundsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : ReturnFundsInteractor {

    /**
     * No retry or error mapping happens here; failures reach subscribers exactly as the service
     * emits them.
     */
    override fun execute(param: ReturnFundsRequest): Single<ReturnFundsResponse> =
        bankingApiService.returnFunds(param)
}
