/*
 * Wires the Dagger graph for the deposit account details screen: the fragment is exposed as the
 * generic view, and the presenter and two interactors are mapped from interface to implementation.
 * Every method is an abstract @Binds, so Dagger must be able to construct each implementation type
 * on its own.
 */
package com.taltevio.smartbanking.mvp.modules

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.mvp.interactors.InitialAgreementInteractor
import com.taltevio.smartbanking.mvp.interactors.InitialPaymentTableInteractor
import com.taltevio.smartbanking.mvp.interactors.impl.InitialAgreementInteractorImpl
import com.taltevio.smartbanking.mvp.interactors.impl.InitialPaymentTableInteractorImpl
import com.taltevio.smartbanking.mvp.presenters.SavingsAccountDetailsPresenter
import com.taltevio.smartbanking.mvp.presenters.impl.SavingsAccountDetailsPresenterImpl
import com.taltevio.smartbanking.mvp.ui.fragments.account.details.DepositAccountDetailsFragment
import dagger.Binds
import dagger.Module

/**
 * Account details module.
 *
 * MVP components for [DepositAccountDetailsFragment] are provided here
 */
@Module
abstract class DepositAccountDetailsModule {

    /**
     * Anything in this graph that asks for BaseMvp.View receives this same fragment instance.
     */
    @Binds
    abstract fun view(
        fragment: DepositAccountDetailsFragment
    ): BaseMvp.View

    @Binds
    abstract fun presenter(
        presenter: SavingsAccountDetailsPresenterImpl
    ): SavingsAccountDetailsPresenter

    @Binds
    abstract fun interactor(
        interactor: InitialAgreementInteractorImpl
    ): InitialAgreementInteractor

    @Binds
    abstract fun initialPaymentTableInteractor(
        interactor: InitialPaymentTableInteractorImpl
    ): InitialPaymentTableInteractor
}
