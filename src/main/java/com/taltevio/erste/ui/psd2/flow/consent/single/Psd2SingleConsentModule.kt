/*
 * Dagger module that provides the screen's view model through ViewModelProvider, scoped to the
 * fragment and built by the injected factory. That fragment keeps getting the same
 * Psd2SingleConsentViewModel instance for as long as its ViewModelStore lives.
 */
package com.taltevio.erste.ui.psd2.flow.consent.single

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class Psd2SingleConsentModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: Psd2SingleConsentFragment,
        provider: InjectionViewModelProvider<Psd2SingleConsentViewModel>
    ): Psd2SingleConsentViewModel {
        return ViewModelProvider(fragment, provider.viewModelFactory)
            .get(Psd2SingleConsentViewModel::class.java)
    }
}
