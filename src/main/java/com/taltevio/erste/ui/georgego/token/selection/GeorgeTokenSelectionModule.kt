/*
 * Dagger module that supplies the screen's view model. ViewModelProvider uses the fragment as
 * owner, so the fragment gets the same instance back for as long as it lives.
 */
package com.taltevio.erste.ui.georgego.token.selection

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class GeorgeTokenSelectionModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: GeorgeTokenSelectionFragment,
        provider: InjectionViewModelProvider<GeorgeTokenSelectionViewModel>
    ): GeorgeTokenSelectionViewModel =
        ViewModelProvider(fragment, provider.viewModelFactory)[GeorgeTokenSelectionViewModel::class.java]
}
