/*
 * Supplies the contract list view model to Dagger through a ViewModelProvider scoped to the
 * activity, so it is built by the injected factory and survives configuration changes.
 */
package com.taltevio.erste.ui.dsi.contracts

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiActiveContractListModule {
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<DsiActiveContractListViewModel>,
        activity: DsiActiveContractListActivity
    ): DsiActiveContractListViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)[DsiActiveContractListViewModel::class.java]
}
