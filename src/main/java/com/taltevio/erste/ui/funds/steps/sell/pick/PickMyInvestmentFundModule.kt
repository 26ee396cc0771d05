/*
 * Dagger module supplying the view model for the fund-picking fragment, held by a
 * ViewModelProvider scoped to that fragment so the same instance is returned to it.
 */
package com.taltevio.erste.ui.funds.steps.sell.pick

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class PickMyInvestmentFundModule {

    @ViewModelInjection
    @Provides
    fun viewModel(fragment: PickMyInvestmentFundFragment, provider: InjectionViewModelProvider<PickMyInvestmentFundViewModel>)
            = ViewModelProvider(fragment, provider.viewModelFactory).get(PickMyInvestmentFundViewModel::class.java)
}
