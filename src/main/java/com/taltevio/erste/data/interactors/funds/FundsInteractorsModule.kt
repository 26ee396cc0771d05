/*
 * Dagger module that maps each fund interactor interface to its implementation. A class that asks
 * for an interface gets the implementation Dagger builds from its @Inject constructor. There are
 * eleven bindings: the fund form data interactor from this package and the investment fund ones,
 * including those for the contract and its terms. As an interface with only @Binds methods, the
 * module adds no instances and no scope of its own, so sharing depends on the implementation
 * class's own annotations. Each interface may be bound only once in a component.
 */
package com.taltevio.erste.data.interactors.funds

import com.taltevio.erste.data.interactors.funds.investment.FetchAvailableInvestmentFundsInteractor
import com.taltevio.erste.data.interactors.funds.investment.FetchAvailableInvestmentFundsInteractorImpl
import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundDocumentationInteractor
import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundDocumentationInteractorImpl
import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundListInteractor
import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundListInteractorImpl
import com.taltevio.erste.data.interactors.funds.investment.FetchLegalRepresentativesInteractor
import com.taltevio.erste.data.interactors.funds.investment.FetchLegalRepresentativesInteractorImpl
import com.taltevio.erste.data.interactors.funds.investment.FundRecapitulationRequestInteractor
import com.taltevio.erste.data.interactors.funds.investment.FundRecapitulationRequestInteractorImpl
import com.taltevio.erste.data.interactors.funds.investment.InvestmentFundTransactionsInteractor
import com.taltevio.erste.data.interactors.funds.investment.InvestmentFundTransactionsInteractorImpl
import com.taltevio.erste.data.interactors.funds.investment.contract.AcceptInvestmentFundsTermsInteractor
import com.taltevio.erste.data.interactors.funds.investment.contract.AcceptInvestmentFundsTermsInteractorImpl
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInfoInteractor
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInfoInteractorImpl
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInfoTextInteractor
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInfoTextInteractorImpl
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInteractor
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInteractorImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the investment fund interactors, and the fund form data one, to their implementations.
 */
@Module
interface FundsInteractorsModule {

    /**
     * This is the only binding from this package; the rest come from the investment subpackage and
     * its contract subpackage.
     */
    @Binds
    fun fundAdditionalData(interactor: FetchFundAdditionalDataInteractorImpl): FetchFundAdditionalDataInteractor

    /**
     * Each parameter type must implement the return type it is bound to; Dagger checks this when
     * it generates the component, and a mismatch fails the build.
     */
    @Binds
    fun availableFunds(interactor: FetchAvailableInvestmentFundsInteractorImpl): FetchAvailableInvestmentFundsInteractor

    @Binds
    fun documentation(interactor: FetchInvestmentFundDocumentationInteractorImpl): FetchInvestmentFundDocumentationInteractor

    @Binds
    fun fundList(interactor: FetchInvestmentFundListInteractorImpl): FetchInvestmentFundListInteractor

    @Binds
    fun legalRepresentatives(interactor: FetchLegalRepresentativesInteractorImpl): FetchLegalRepresentativesInteractor

    @Binds
    fun recapitulation(interactor: FundRecapitulationRequestInteractorImpl): FundRecapitulationRequestInteractor

    @Binds
    fun transactions(interactor: InvestmentFundTransactionsInteractorImpl): InvestmentFundTransactionsInteractor

    /**
     * From here on the four bindings come from the contract subpackage: accepting the terms and
     * fetching the contract info, its text and the contract.
     */
    @Binds
    fun acceptTerms(interactor: AcceptInvestmentFundsTermsInteractorImpl): AcceptInvestmentFundsTermsInteractor

    @Binds
    fun contractInfo(interactor: FetchInvestmentFundsContractInfoInteractorImpl): FetchInvestmentFundsContractInfoInteractor

    /**
     * contractInfo and contractInfoText bind separate interfaces, so either implementation can be
     * replaced without touching the other.
     */
    @Binds
    fun contractInfoText(interactor: FetchInvestmentFundsContractInfoTextInteractorImpl): FetchInvestmentFundsContractInfoTextInteractor

    @Binds
    fun contract(interactor: FetchInvestmentFundsContractInteractorImpl): FetchInvestmentFundsContractInteractor
}
