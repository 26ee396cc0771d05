/*
 * Last step of contract signing: after SignInvestmentFundsContractInteractorImpl has returned its
 * challenge, this sends the caller's answer.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractSigningRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Sends the challenge response that completes signing.
 */
class FinalizeSignInvestmentFundsContractInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : Interactor<InvestmentFundsContractSigningRequest, Completable> {

    /**
     * The request is passed on unchanged, so the caller must have filled in the answer.
     */
    override fun execute(request: InvestmentFundsContractSigningRequest): Completable =
        bankingApiService.finalizeSignInvestmentFundsContract(request)
}
