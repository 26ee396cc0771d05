package com.taltevio.erste.ui.georgego.token.deletion

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class GeorgeTokenDeletionModule {

    /**
     * Obtaining it through a ViewModelProvider scoped to the fragment returns the same instance
     * across configuration changes.
     */
    @ViewModelInjection
    fun viewModel(
        fragment: GeorgeTokenDeletionFragment,
        provider: InjectionViewModelProvider<GeorgeTokenDeletionViewModel>
    ): GeorgeTokenDeletionViewModel =
        ViewModelProvider(fragment, provider.viewModelFactory).get(GeorgeTokenDeletionViewModel::class.java)
}
