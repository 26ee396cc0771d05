/*
 * Provides the contract details ViewModel through a ViewModelProvider keyed to the activity, so
 * the activity gets the same instance back after a configuration change.
 */
package com.taltevio.erste.ui.dsi.details

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiContractDetailsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<DsiContractDetailsViewModel>,
        activity: DsiContractDetailsActivity
    ): DsiContractDetailsViewModel {
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(DsiContractDetailsViewModel::class.java)
    }
}
