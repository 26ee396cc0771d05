/*
 * Provides LimitsViewModel through a ViewModelProvider scoped to the activity and built with the
 * injected factory. Repeated lookups in the same activity therefore reuse one instance, which
 * survives configuration changes.
 */
package com.taltevio.erste.ui.limits

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import dagger.Module
import dagger.Provides

@Module
class LimitsModule {
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<LimitsViewModel>,
        activity: LimitsActivity
    ): LimitsViewModel = ViewModelProvider(
        activity,
        provider.viewModelFactory
    ).get(LimitsViewModel::class.java)
}
