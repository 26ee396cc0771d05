/*
 * Sends the data and services terms the client accepted, and completes or fails with the service's
 * Completable.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsDataAndServicesRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Completable
import javax.inject.Inject

class AcceptInvestmentFundsTermsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : AcceptInvestmentFundsTermsInteractor {

    /**
     * The request goes out unchanged; no session data is added here.
     */
    override fun execute(request: InvestmentFundsDataAndServicesRequest): Completable =
        bankingApiService.acceptInvestmentFundsTerms(request)
}
