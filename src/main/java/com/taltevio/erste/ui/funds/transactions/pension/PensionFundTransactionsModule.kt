/*
 * Dagger module that binds the pension fund transactions activity, presenter and interactor
 * implementations to their interfaces, so the presenter's constructor can receive the view and
 * interactor by interface.
 */
package com.taltevio.erste.ui.funds.transactions.pension

import com.taltevio.erste.data.interactors.funds.pension.PensionFundTransactionsInteractor
import com.taltevio.erste.data.interactors.funds.pension.PensionFundTransactionsInteractorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PensionFundTransactionsModule {

    @Binds
    abstract fun view(activity: PensionFundTransactionsActivity): PensionFundTransactionsMvp.View

    @Binds
    abstract fun presenter(presenter: PensionFundTransactionsPresenter): PensionFundTransactionsMvp.Presenter

    @Binds
    abstract fun interactor(interactor: PensionFundTransactionsInteractorImpl): PensionFundTransactionsInteractor
}
