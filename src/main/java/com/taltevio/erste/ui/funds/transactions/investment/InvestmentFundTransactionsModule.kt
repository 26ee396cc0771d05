/*
 * Supplies the Dagger bindings for the investment fund transactions screen. The activity serves as
 * both the activity-scoped Context and the View, errors go through an ErrorHandlerDelegate that
 * wraps it, and the presenter interface resolves to InvestmentFundTransactionsPresenter.
 */
package com.taltevio.erste.ui.funds.transactions.investment

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class InvestmentFundTransactionsModule {

    @Provides
    @ActivityContext
    fun context(activity: InvestmentFundTransactionsActivity): Context = activity

    @Provides
    fun errorListener(activity: InvestmentFundTransactionsActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)

    @Provides
    fun view(activity: InvestmentFundTransactionsActivity): InvestmentFundTransactionsMvp.View = activity

    @Provides
    fun presenter(presenter: InvestmentFundTransactionsPresenter): InvestmentFundTransactionsMvp.Presenter = presenter
}
