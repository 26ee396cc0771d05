/*
 * Lets Dagger inject the payment signing response view model by resolving it through a
 * ViewModelProvider built on the activity.
 */
package com.taltevio.erste.ui.payments.signing.payment.response

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

@Module
class PaymentSigningResponseModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<PaymentSigningResponseViewModel>,
        activity: PaymentSigningResponseActivity
    ): PaymentSigningResponseViewModel {
        // The factory comes from the injected provider, and scoping to the activity makes later
        // lookups for this activity return the same instance.
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(PaymentSigningResponseViewModel::class.java)
    }
}
