/*
 * Dagger module that builds the PDF screen's view model through a ViewModelProvider bound to the
 * activity.
 */
package com.taltevio.erste.ui.marketplace.pdf

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class MarketplacePdfModule {

    /**
     * The activity's store keeps the instance, so recreation after configuration changes returns
     * the same view model.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<MarketplacePdfViewModel>,
        activity: MarketplacePdfActivity
    ): MarketplacePdfViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)[MarketplacePdfViewModel::class.java]

}
