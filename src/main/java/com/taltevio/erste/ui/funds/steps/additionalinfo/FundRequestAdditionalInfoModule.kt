/*
 * A Dagger module that supplies the step's view model by asking a fragment-scoped
 * ViewModelProvider, which uses the injected factory to build it.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class FundRequestAdditionalInfoModule {
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<FundRequestAdditionalInfoViewModel>,
        fragment: FundRequestAdditionalInfoFragment
    ): FundRequestAdditionalInfoViewModel {
        // Because the fragment is the store owner, later requests while it lives return the same
        // stored instance instead of a new one.
        return ViewModelProvider(
            fragment,
            provider.viewModelFactory
        )[FundRequestAdditionalInfoViewModel::class.java]
    }
}
