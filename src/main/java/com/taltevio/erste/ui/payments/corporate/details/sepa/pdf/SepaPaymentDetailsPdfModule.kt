/*
 * Dagger module that provides the screen's view model. It gets it through a ViewModelProvider
 * scoped to the activity, so the same instance is returned while the activity lives, with the
 * factory supplied by InjectionViewModelProvider.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

@Module
class SepaPaymentDetailsPdfModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: SepaPaymentDetailsPdfActivity,
        provider: InjectionViewModelProvider<SepaPaymentDetailsPdfViewModel>
    ) = ViewModelProvider(
        activity,
        provider.viewModelFactory
    ).get(
        SepaPaymentDetailsPdfViewModel::class.java
    )
}
