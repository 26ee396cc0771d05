/*
 * Supplies UpdateActivity's @ViewModelInjection view model to Dagger by fetching UpdateViewModel
 * from a ViewModelProvider bound to that activity and the injected factory.
 */
package com.taltevio.erste.ui.home.update

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

/**
 * A module for providing dependencies related to the [UpdateActivity]
 *
 */
@Module
class UpdateModule {

    /**
     * Because the provider is keyed to the activity, the same instance survives configuration
     * changes.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: UpdateActivity,
        provider: InjectionViewModelProvider<UpdateViewModel>
    ) = ViewModelProvider(activity, provider.viewModelFactory).get(UpdateViewModel::class.java)
}
