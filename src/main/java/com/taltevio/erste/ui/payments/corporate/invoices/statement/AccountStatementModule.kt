/*
 * Dagger module that supplies the statement screen's view model, built through the injected
 * provider's factory.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

@Module
class AccountStatementModule {

    /**
     * Using ViewModelProvider with the activity as owner reuses one instance per activity, even
     * across configuration changes.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: AccountStatementActivity,
        provider: InjectionViewModelProvider<AccountStatementViewModel>
    ): AccountStatementViewModel = ViewModelProvider(activity, provider.viewModelFactory).get(AccountStatementViewModel::class.java)
}
