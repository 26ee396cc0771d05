package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsDataAndServicesRequest
import io.reactivex.Completable

/**
 * Completes once the server has stored the accepted data and services terms.
 */
interface AcceptInvestmentFundsTermsInteractor : Interactor<InvestmentFundsDataAndServicesRequest, Completable>
