/*
 * Supplies SettingsViewModel to Dagger for SettingsActivity by using the injected factory. This
 * lets the activity receive its ViewModel through injection instead of building it.
 */
package com.taltevio.erste.ui.settings

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class SettingsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: SettingsActivity,
        provider: InjectionViewModelProvider<SettingsViewModel>
    ): SettingsViewModel {
        // Scoped to the activity, the provider returns the existing instance after recreation and
        // uses the factory only when none exists yet.
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(SettingsViewModel::class.java)
    }
}
