/*
 * Dagger module that supplies the consent view model to the activity, built through
 * ViewModelProvider so the instance is scoped to that activity and survives configuration changes.
 */
package com.taltevio.erste.ui.settings.analytics

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class AnalyticsConsentModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: AnalyticsConstentActivity,
        provider: InjectionViewModelProvider<AnalyticsConsentViewModel>
    ): AnalyticsConsentViewModel = ViewModelProvider(activity, provider.viewModelFactory)[AnalyticsConsentViewModel::class.java]
}
