/*
 * Supplies MarketplaceViewModel through Dagger, built by the injected factory.
 */
package com.taltevio.erste.ui.marketplace

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class MarketplaceModule {

    @ViewModelInjection
    @Provides
    fun viewModel(provider: InjectionViewModelProvider<MarketplaceViewModel>, activity: MarketplaceActivity): MarketplaceViewModel {
        // Scoping to the activity's ViewModelStore returns the existing instance across
        // configuration changes instead of making a new one.
        return ViewModelProvider(activity, provider.viewModelFactory).get(MarketplaceViewModel::class.java)
    }
}
