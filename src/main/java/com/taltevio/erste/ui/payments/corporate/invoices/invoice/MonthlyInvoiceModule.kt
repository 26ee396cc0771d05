package com.taltevio.erste.ui.payments.corporate.invoices.invoice

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class MonthlyInvoiceModule {

    /**
     * The provider is scoped to the activity, so the same instance survives configuration changes.
     * The factory runs only when none exists yet.
     */
    @ViewModelInjection
    fun viewModel(
        activity: MonthlyInvoiceActivity,
        provider: InjectionViewModelProvider<MonthlyInvoiceViewModel>,
    ): MonthlyInvoiceViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)
            .get(MonthlyInvoiceViewModel::class.java)
}
