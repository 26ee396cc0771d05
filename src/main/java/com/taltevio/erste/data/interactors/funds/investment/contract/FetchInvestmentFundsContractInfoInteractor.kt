package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractInfoResponse
import io.reactivex.Single

/**
 * Takes no input; emits whether, and when, the session's client signed the funds contract.
 */
interface FetchInvestmentFundsContractInfoInteractor : Interactor<Unit, Single<InvestmentFundsContractInfoResponse>>
