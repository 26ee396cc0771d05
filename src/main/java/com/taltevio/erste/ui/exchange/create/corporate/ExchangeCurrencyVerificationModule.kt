/*
 * A Dagger module that provides the verification view model, scoped to the activity and built
 * through the injected provider's factory.
 */
package com.taltevio.erste.ui.exchange.create.corporate

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class ExchangeCurrencyVerificationModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: ExchangeCurrencyVerificationActivity,
        provider: InjectionViewModelProvider<ExchangeCurrencyVerificationViewModel>
    ): ExchangeCurrencyVerificationViewModel {
        // The ViewModelProvider is tied to the activity, so the factory runs only on the first
        // request and later calls return the same stored instance.
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(ExchangeCurrencyVerificationViewModel::class.java)
    }
}
