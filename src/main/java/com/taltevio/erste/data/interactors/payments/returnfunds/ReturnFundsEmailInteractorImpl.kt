/*
 * Sends the return-funds email by passing the request to BankingApiService.sendEmail and returning
 * the response body unparsed.
 */
package com.taltevio.erste.data.interactors.payments.returnfunds

import com.taltevio.erste.data.models.payments.returnfunds.SendMailInputRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class ReturnFundsEmailInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : ReturnFundsEmailInteractor {

    /**
     * The caller receives the OkHttp ResponseBody and must read or close it.
     */
    override fun execute(param: SendMailInputRequest): Single<ResponseBody> =
        bankingApiService.sendEmail(param)
}
