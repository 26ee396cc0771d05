/*
 * Provides the activity's view model under the ViewModelInjection qualifier. ViewModelProvider is
 * keyed to the activity, so the same instance survives configuration changes and is returned on
 * each request. This module also brings in the step fragment injectors.
 */
package com.taltevio.erste.ui.funds.trade

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module(includes = [TradeInvestmentFundFragmentBuilderModule::class])
class TradeInvestmentFundModule {

    @Provides
    @ViewModelInjection
    fun viewModel(
        activity: TradeInvestmentFundActivity,
        provider: InjectionViewModelProvider<TradeInvestmentFundViewModel>
    ) = ViewModelProvider(activity, provider.viewModelFactory).get(TradeInvestmentFundViewModel::class.java)
}
