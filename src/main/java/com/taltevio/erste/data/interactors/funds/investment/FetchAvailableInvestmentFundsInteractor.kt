package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.investment.InvestmentFundInfoResource
import io.reactivex.Single

/**
 * Takes no input; emits the general info of every fund the bank offers.
 */
interface FetchAvailableInvestmentFundsInteractor : Interactor<Unit, Single<List<InvestmentFundInfoResource>>>
