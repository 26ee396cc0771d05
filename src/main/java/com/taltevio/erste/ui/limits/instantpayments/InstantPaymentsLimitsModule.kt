/*
 * Dagger module that supplies the limits ViewModel, built through the injected factory.
 */
package com.taltevio.erste.ui.limits.instantpayments

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class InstantPaymentsLimitsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(provider: InjectionViewModelProvider<InstantPaymentsLimitsViewModel>, activity: InstantPaymentsLimitsActivity): InstantPaymentsLimitsViewModel {
        // Using the activity as owner makes every request in that activity receive the same
        // ViewModel instance, kept across configuration changes.
        return ViewModelProvider(activity, provider.viewModelFactory).get(
            InstantPaymentsLimitsViewModel::class.java
        )
    }
}
