/*
 * Dagger module that provides the pending-authorization list view model through a
 * ViewModelProvider scoped to the activity, so one instance is kept for that activity across
 * configuration changes.
 */
package com.taltevio.erste.ui.accounts.authorizations

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class CreditCardPendingAuthorizationListModule {

    /**
     * The injected factory builds the instance on the first request; later requests for the same
     * activity return the stored one.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<CreditCardPendingAuthorizationListViewModel>,
        activity: CreditCardPendingAuthorizationListActivity
    ): CreditCardPendingAuthorizationListViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)[CreditCardPendingAuthorizationListViewModel::class.java]
}
