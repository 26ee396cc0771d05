/*
 * Provides the amount view model through ViewModelProvider with the fragment as owner and the
 * injected factory. The fragment therefore gets the same instance across recreation, under the
 * ViewModelInjection qualifier.
 */
package com.taltevio.erste.ui.funds.steps.purchase.amount

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class FundPurchaseAmountModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<FundPurchaseAmountViewModel>,
        fragment: FundPurchaseAmountFragment
    ): FundPurchaseAmountViewModel {
        return ViewModelProvider(fragment, provider.viewModelFactory).get(FundPurchaseAmountViewModel::class.java)
    }
}
