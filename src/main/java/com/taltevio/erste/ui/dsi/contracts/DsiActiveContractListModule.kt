package com.taltevio.erste.ui.dsi.contracts

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

/**
 * ViewModelProvider scoped to the activity returns the same view model for as long as that
 * activity lives.
 */
class DsiActiveContractListModule {
    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<DsiActiveContractListViewModel>,
        activity: DsiActiveContractListActivity
    ): DsiActiveContractListViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)[DsiActiveContractListViewModel::class.java]
}
