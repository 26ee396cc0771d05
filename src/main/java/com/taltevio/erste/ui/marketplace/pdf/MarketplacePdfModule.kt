package com.taltevio.erste.ui.marketplace.pdf

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class MarketplacePdfModule {

    /**
     * Scoped to the activity, so the same instance is returned for that activity across
     * configuration changes.
     */
    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<MarketplacePdfViewModel>,
        activity: MarketplacePdfActivity
    ): MarketplacePdfViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)[MarketplacePdfViewModel::class.java]

}
