/*
 * Dagger module for the fund info screen. It reads the screen parameters from the launching
 * activity's intent and provides the view model tied to that activity.
 */
package com.taltevio.erste.ui.funds.list.investment.info

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class InvestmentFundsInfoModule {

    @Provides
    fun params(activity: InvestmentFundsInfoActivity) =
        InvestmentFundsInfoActivity.getInvestmentFundInfoParams(activity.intent)

    /**
     * ViewModelProvider returns the activity's existing instance if there is one. The factory is
     * used only when none exists yet.
     */
    @ViewModelInjection
    @Provides

    fun viewModel(activity: InvestmentFundsInfoActivity, provider: InjectionViewModelProvider<InvestmentFundsInfoViewModel>) =
        ViewModelProvider(activity, provider.viewModelFactory).get(InvestmentFundsInfoViewModel::class.java)
}
