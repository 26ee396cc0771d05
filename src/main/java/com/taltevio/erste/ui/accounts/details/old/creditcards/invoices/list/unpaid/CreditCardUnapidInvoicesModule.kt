/*
 * This Dagger module provides the unpaid invoices view model through a ViewModelProvider tied to
 * the activity, with its factory taken from InjectionViewModelProvider.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class CreditCardUnapidInvoicesModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: CreditCardUnapidInvoicesActivity,
        provider: InjectionViewModelProvider<CreditCardUnpaidInvoicesViewModel>
    ): CreditCardUnpaidInvoicesViewModel =
        ViewModelProvider(activity, provider.viewModelFactory).get(CreditCardUnpaidInvoicesViewModel::class.java)
}
