/*
 * Supplies the signings view model to Dagger through a ViewModelProvider scoped to the activity,
 * built by an injected factory.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiSigningsModule {

    /**
     * Going through ViewModelProvider returns the activity's existing instance when one exists, so
     * injection does not create a fresh view model.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: DsiSigningsActivity,
        provider: InjectionViewModelProvider<DsiSigningsViewModel>
    ) = ViewModelProvider(activity, provider.viewModelFactory)
        .get(DsiSigningsViewModel::class.java)
}
