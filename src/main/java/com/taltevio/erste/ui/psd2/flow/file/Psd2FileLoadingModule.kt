/*
 * Dagger module that gives the fragment its Psd2FileLoadingViewModel, built by the injected
 * factory and kept in the fragment's ViewModelStore, so repeat lookups return that same instance.
 */
package com.taltevio.erste.ui.psd2.flow.file

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class Psd2FileLoadingModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: Psd2FileLoadingFragment,
        provider: InjectionViewModelProvider<Psd2FileLoadingViewModel>
    ): Psd2FileLoadingViewModel = ViewModelProvider(fragment, provider.viewModelFactory).get(Psd2FileLoadingViewModel::class.java)
}
