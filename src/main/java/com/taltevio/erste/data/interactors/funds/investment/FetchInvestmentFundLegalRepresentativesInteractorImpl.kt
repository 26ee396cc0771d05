/*
 * Fetches the investment funds' legal representatives with no input and no session data, and
 * returns the service's Single as it comes.
 */
package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.investment.InvestmentFundLegalRepresentative
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Same resource as FetchLegalRepresentativesInteractorImpl, parsed as InvestmentFundLegalRepresentative.
 */
class FetchInvestmentFundLegalRepresentativesInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : Interactor<Unit, Single<List<InvestmentFundLegalRepresentative>>> {

    /**
     * The Unit input is ignored, and nothing is mapped or filtered, so an empty list from the
     * server stays empty.
     */
    override fun execute(param: Unit): Single<List<InvestmentFundLegalRepresentative>> =
        bankingApiService.fetchInvestmentFundsLegalRepresentatives()
}
