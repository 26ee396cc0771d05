/*
 * Provides BarcodeViewModel under the ViewModelInjection qualifier, obtained from a
 * ViewModelProvider scoped to BarcodeActivity using the injected factory.
 */
package com.taltevio.erste.ui.barcode

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

@Module
class BarcodeModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: BarcodeActivity,
        provider: InjectionViewModelProvider<BarcodeViewModel>,
    ): BarcodeViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)[BarcodeViewModel::class.java]
}
