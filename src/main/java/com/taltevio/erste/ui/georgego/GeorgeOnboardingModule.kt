/*
 * Binds the onboarding view model into the activity's Dagger graph and pulls in the injector
 * module for the step fragments.
 */
package com.taltevio.erste.ui.georgego

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

/**
 * Module used to provide the [GeorgeOnboardingViewModel] to the [GeorgeOnboardingActivity].
 * @see GeorgeOnboardingActivity
 * @see GeorgeOnboardingViewModel
 */
@Module(includes = [GeorgeOnboardingFragmentBuilderModule::class])
class GeorgeOnboardingModule {
    /**
     * Going through ViewModelProvider with the activity as owner returns the same instance after a
     * configuration change, and the qualifier matches the activity's field.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: GeorgeOnboardingActivity,
        provider: InjectionViewModelProvider<GeorgeOnboardingViewModel>
    ) = ViewModelProvider(activity, provider.viewModelFactory)[GeorgeOnboardingViewModel::class.java]
}
