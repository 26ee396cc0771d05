/*
 * Opens contract signing with a request the caller builds. Its result feeds
 * FinalizeSignInvestmentFundsContractInteractorImpl, which sends the token's answer using the same
 * request type.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractSigningRequest
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractSigningResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Starts signing; the response carries the challenge the token answers.
 */
class SignInvestmentFundsContractInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : Interactor<InvestmentFundsContractSigningRequest, Single<InvestmentFundsContractSigningResponse>> {

    /**
     * Any user id or action has to be set by the caller; this method only forwards the request.
     */
    override fun execute(request: InvestmentFundsContractSigningRequest): Single<InvestmentFundsContractSigningResponse> =
        bankingApiService.signInvestmentFundsContract(request)
}
