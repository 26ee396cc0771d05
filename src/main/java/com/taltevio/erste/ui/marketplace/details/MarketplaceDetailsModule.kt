package com.taltevio.erste.ui.marketplace.details

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class MarketplaceDetailsModule {

    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<MarketplaceDetailsViewModel>,
        activity: MarketplaceDetailsActivity
    ) = ViewModelProvider(
        activity,
        provider.viewModelFactory
    )[MarketplaceDetailsViewModel::class.java]
}
