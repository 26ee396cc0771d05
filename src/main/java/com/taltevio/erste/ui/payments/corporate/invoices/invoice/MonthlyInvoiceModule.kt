/*
 * Dagger module that supplies MonthlyInvoiceViewModel to the activity's @ViewModelInjection field.
 * It builds the view model through ViewModelProvider with the injected factory, so repeated
 * lookups in the same activity return the same instance.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.invoice

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

@Module
class MonthlyInvoiceModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: MonthlyInvoiceActivity,
        provider: InjectionViewModelProvider<MonthlyInvoiceViewModel>,
    ): MonthlyInvoiceViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)
            .get(MonthlyInvoiceViewModel::class.java)
}
