/*
 * Wires the exchange-order screen for Dagger. It supplies an internal-payment source bound to the
 * activity, and a view model obtained through the activity's view-model store.
 */
package com.taltevio.erste.ui.exchange.create

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.custom.ErsteMetadataHandler
import com.taltevio.smartbanking.generated.Sources
import com.taltevio.smartbanking.generated.sources.InternalPaymentSource
import dagger.Provides
import dagger.Module

@Module
class CreateExchangeOrderModule {

    /**
     * The source gets an `ErsteMetadataHandler` through `also`, so every injected instance already
     * has the handler set when it is returned.
     */
    @Provides
    fun source(activity: CreateExchangeOrderActivity): InternalPaymentSource = Sources
        .getInternalPaymentSource(activity)
        .also { it.setMetadataHandler(ErsteMetadataHandler()) }

    /**
     * Because `ViewModelProvider` is keyed on the activity, repeated calls return the same stored
     * instance; the injected factory only runs when none exists yet.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: CreateExchangeOrderActivity,
        provider: InjectionViewModelProvider<CreateExchangeOrderViewModel>
    ): CreateExchangeOrderViewModel = ViewModelProvider(activity, provider.viewModelFactory)
        .get(CreateExchangeOrderViewModel::class.java)
}
