/*
 * Dagger module that supplies the details screen's view model, built with the factory from the
 * injected provider.
 */
package com.taltevio.erste.ui.marketplace.details

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class MarketplaceDetailsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<MarketplaceDetailsViewModel>,
        activity: MarketplaceDetailsActivity
    ) = ViewModelProvider(
        activity,
        provider.viewModelFactory
    )[MarketplaceDetailsViewModel::class.java]
}
