/*
 * Gives Dagger the contract details view model for the archive details activity. It asks
 * ViewModelProvider, with the activity as owner and the injected factory, for
 * DsiContractDetailsViewModel. The activity's ViewModelInjection field then gets the instance held
 * in the activity's ViewModelStore.
 */
package com.taltevio.erste.ui.dsi.archive.details

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsViewModel
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiArchiveDetailsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<DsiContractDetailsViewModel>,
        activity: DsiArchiveDetailsActivity
    ): DsiContractDetailsViewModel {
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(DsiContractDetailsViewModel::class.java)
    }
}
