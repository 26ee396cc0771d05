/*
 * Dagger module that supplies the deletion view model through a ViewModelProvider tied to the
 * fragment. The fragment therefore gets the same view model instance across configuration changes
 * instead of a new one on each injection.
 */
package com.taltevio.erste.ui.georgego.token.deletion

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class GeorgeTokenDeletionModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: GeorgeTokenDeletionFragment,
        provider: InjectionViewModelProvider<GeorgeTokenDeletionViewModel>
    ): GeorgeTokenDeletionViewModel =
        ViewModelProvider(fragment, provider.viewModelFactory).get(GeorgeTokenDeletionViewModel::class.java)
}
