/*
 * Supplies the activity's view model through ViewModelProvider scoped to that activity. The same
 * instance is therefore returned across configuration changes, and it is built by the injected
 * factory.
 */
package com.taltevio.erste.ui.payments.corporate.invoices

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

@Module
class PerformsInvoicesModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: PerformsInvoicesActivity,
        provider: InjectionViewModelProvider<PerformsInvoicesViewModel>
    ): PerformsInvoicesViewModel {
        return ViewModelProvider(activity, provider.viewModelFactory)[PerformsInvoicesViewModel::class.java]
    }
}
