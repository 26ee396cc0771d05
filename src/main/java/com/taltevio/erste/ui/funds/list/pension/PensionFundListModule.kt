package com.taltevio.erste.ui.funds.list.pension

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class PensionFundListModule {

    /**
     * The ViewModel is scoped to this fragment, so configuration changes reuse the same instance.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<PensionFundListViewModel>,
        fragment: PensionFundListFragment
    ): PensionFundListViewModel = ViewModelProvider(fragment, provider.viewModelFactory)[PensionFundListViewModel::class.java]
}
