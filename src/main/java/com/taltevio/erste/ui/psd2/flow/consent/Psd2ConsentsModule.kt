/*
 * Provides Psd2ConsentsViewModel to the fragment's @ViewModelInjection field.
 */
package com.taltevio.erste.ui.psd2.flow.consent

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class Psd2ConsentsModule {

    /**
     * The instance comes from a ViewModelProvider scoped to the fragment and uses the injected
     * factory.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(fragment: Psd2ConsentsFragment, provider: InjectionViewModelProvider<Psd2ConsentsViewModel>) =
        ViewModelProvider(fragment, provider.viewModelFactory).get(Psd2ConsentsViewModel::class.java)

}
