/*
 * Supplies the terms view model through a ViewModelProvider scoped to the activity, so every
 * injection into the same activity gets the instance already stored there. The factory comes from
 * InjectionViewModelProvider.
 */
package com.taltevio.erste.ui.funds.contract

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class AcceptInvestmentFundsTermsModule {
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity : AcceptInvestmentFundsTermsActivity,
        provider : InjectionViewModelProvider<AcceptInvestmentFundsTermsViewModel>
    ) : AcceptInvestmentFundsTermsViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)
            .get(AcceptInvestmentFundsTermsViewModel::class.java)
}
