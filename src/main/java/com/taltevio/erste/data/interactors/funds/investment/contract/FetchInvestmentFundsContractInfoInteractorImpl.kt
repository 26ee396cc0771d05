/*
 * Fetches the funds contract status for the session's client, identified by the serviceId in its
 * client info.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractInfoResponse
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class FetchInvestmentFundsContractInfoInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler
) : FetchInvestmentFundsContractInfoInteractor {

    /**
     * serviceId is read when execute runs, before subscription, so the Single keeps the id of that
     * moment.
     */
    override fun execute(param: Unit): Single<InvestmentFundsContractInfoResponse> =
        bankingApiService.fetchInvestmentFundsContractInfo(sessionHandler.clientInfo.serviceId)
}
