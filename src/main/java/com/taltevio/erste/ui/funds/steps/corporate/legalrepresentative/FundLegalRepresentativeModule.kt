/*
 * Dagger module that supplies this screen's view model, created through the shared provider's
 * factory and bound to the fragment.
 */
package com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import dagger.Module
import dagger.Provides

@Module
class FundLegalRepresentativeModule {

    /**
     * The view model is fetched from a ViewModelProvider on the fragment, so repeated lookups from
     * the same fragment store return the same instance.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<FundLegalRepresentativeViewModel>,
        fragment: FundLegalRepresentativeFragment
    ): FundLegalRepresentativeViewModel =
        ViewModelProvider(fragment, provider.viewModelFactory).get(FundLegalRepresentativeViewModel::class.java)
}
