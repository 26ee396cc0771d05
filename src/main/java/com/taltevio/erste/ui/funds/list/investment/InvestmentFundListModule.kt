/*
 * Provides the fragment's InvestmentFundListViewModel under the ViewModelInjection qualifier.
 * ViewModelProvider fetches it with the fragment as owner and the injected factory, so the
 * instance is kept in that fragment's ViewModelStore.
 */
package com.taltevio.erste.ui.funds.list.investment

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class InvestmentFundListModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<InvestmentFundListViewModel>,
        fragment: InvestmentFundListFragment
    ): InvestmentFundListViewModel = ViewModelProvider(fragment, provider.viewModelFactory)[InvestmentFundListViewModel::class.java]
}
