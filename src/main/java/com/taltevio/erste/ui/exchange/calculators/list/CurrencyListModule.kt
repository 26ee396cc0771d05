/*
 * Dagger module that provides the screen's view model from a ViewModelProvider scoped to
 * CurrencyListActivity, using the injected factory.
 */
package com.taltevio.erste.ui.exchange.calculators.list

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class CurrencyListModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: CurrencyListActivity,
        provider: InjectionViewModelProvider<CurrencyListViewModel>
    ): CurrencyListViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)
            .get(CurrencyListViewModel::class.java)
}
