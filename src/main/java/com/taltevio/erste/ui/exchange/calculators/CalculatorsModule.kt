/*
 * Dagger module that supplies CalculatorsViewModel to CalculatorsActivity. It gets the instance
 * through the activity's ViewModelProvider with the injected factory, so the same view model is
 * reused across configuration changes.
 */
package com.taltevio.erste.ui.exchange.calculators

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class CalculatorsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: CalculatorsActivity,
        provider: InjectionViewModelProvider<CalculatorsViewModel>
    ): CalculatorsViewModel = ViewModelProvider(
        activity,
        provider.viewModelFactory
    )[CalculatorsViewModel::class.java]
}
