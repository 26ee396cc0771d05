/*
 * Dagger module that supplies the view model for the real representative fragment, built with the
 * factory from an injected provider.
 */
package com.taltevio.erste.ui.funds.steps.corporate.realrepresentative

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class FundRealRepresentativeModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<FundRealRepresentativeViewModel>,
        fragment: FundRealRepresentativeFragment
    ): FundRealRepresentativeViewModel {
        // Scoping to the fragment returns the same instance while its ViewModelStore lives,
        // including across configuration changes.
        return ViewModelProvider(fragment, provider.viewModelFactory)[FundRealRepresentativeViewModel::class.java]
    }
}
