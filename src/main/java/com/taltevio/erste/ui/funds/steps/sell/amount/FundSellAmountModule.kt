/*
 * Provides the fragment's view model to Dagger. It is resolved through a ViewModelProvider scoped
 * to the fragment, using the injected factory, so repeated provisions for the same fragment return
 * the instance the provider keeps for it.
 */
package com.taltevio.erste.ui.funds.steps.sell.amount

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class FundSellAmountModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<FundSellAmountViewModel>,
        fragment: FundSellAmountFragment
    ): FundSellAmountViewModel {
        return ViewModelProvider(fragment, provider.viewModelFactory).get(
            FundSellAmountViewModel::class.java
        )
    }
}
