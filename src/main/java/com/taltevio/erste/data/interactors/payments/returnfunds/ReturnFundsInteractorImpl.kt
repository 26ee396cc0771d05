package com.taltevio.erste.data.interactors.payments.returnfunds

import com.taltevio.erste.data.models.recallpayment.ReturnFundsRequest
import com.taltevio.erste.data.models.recallpayment.ReturnFundsResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import ja.v_2

class ReturnFundsInteractorImpl(
    private val bankingApiService: BankingApiService
) : ReturnFundsInteractor {

    /**
     * Delegates directly to the banking API; no error mapping is done here, so failures reach
     * callers unchanged.
     */
    override fun execute(param: ReturnFundsRequest): v_2<ReturnFundsResponse> =
        bankingApiService.returnFunds(param)
}
