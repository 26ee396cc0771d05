package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractInfoTextResponse
import io.reactivex.Single

/**
 * Takes no input; emits the legal text shown before the terms are accepted.
 */
interface FetchInvestmentFundsContractInfoTextInteractor : Interactor<Unit, Single<InvestmentFundsContractInfoTextResponse>>
