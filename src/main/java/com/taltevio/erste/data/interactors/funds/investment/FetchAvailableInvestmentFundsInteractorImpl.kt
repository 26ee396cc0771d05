/*
 * Hands back the banking API's available-funds Single as it is and ignores the Unit argument, so
 * fetching, threading and errors are whatever that Single does.
 */
package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.models.funds.investment.InvestmentFundInfoResource
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchAvailableInvestmentFundsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : FetchAvailableInvestmentFundsInteractor {

    override fun execute(param: Unit): Single<List<InvestmentFundInfoResource>> =
        bankingApiService.fetchAvailableInvestmentFunds()
}
