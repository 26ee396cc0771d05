/*
 * Dagger module that supplies the qualified Psd2ChooseClientViewModel from a ViewModelProvider
 * scoped to the fragment, so it uses the injection factory and survives configuration changes.
 */
package com.taltevio.erste.ui.psd2.flow.client

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class Psd2ChooseClientModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: Psd2ChooseClientFragment,
        provider: InjectionViewModelProvider<Psd2ChooseClientViewModel>
    ): Psd2ChooseClientViewModel =
        ViewModelProvider(fragment, provider.viewModelFactory)[Psd2ChooseClientViewModel::class.java]
}
