/*
 * Dagger module that supplies the fund-pick view model to its fragment. The instance comes from a
 * ViewModelProvider owned by the fragment and built with the injected factory, so repeated
 * requests for the same fragment return the same instance.
 */
package com.taltevio.erste.ui.funds.steps.purchase.pick

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class PickInvestmentFundInfoModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: PickInvestmentFundInfoFragment,
        provider: InjectionViewModelProvider<PickInvestmentFundInfoViewModel>
    ): PickInvestmentFundInfoViewModel {
        return ViewModelProvider(fragment, provider.viewModelFactory)
            .get(PickInvestmentFundInfoViewModel::class.java)
    }
}
