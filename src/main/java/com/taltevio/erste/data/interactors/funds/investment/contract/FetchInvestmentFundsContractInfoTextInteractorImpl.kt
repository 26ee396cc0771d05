/*
 * Fetches the contract's legal text with no input and no session data, and returns the service's
 * Single unchanged.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractInfoTextResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchInvestmentFundsContractInfoTextInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchInvestmentFundsContractInfoTextInteractor {

    /**
     * Unit is ignored, so every call sends the same request.
     */
    override fun execute(param: Unit): Single<InvestmentFundsContractInfoTextResponse> =
        bankingApiService.fetchFundContractInfoText()
}
