package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.response.InvestmentFundsResponse
import io.reactivex.Single

/**
 * Takes no input; emits the investment fund list for the current session's client.
 */
interface FetchInvestmentFundListInteractor : Interactor<Unit, Single<InvestmentFundsResponse>>
