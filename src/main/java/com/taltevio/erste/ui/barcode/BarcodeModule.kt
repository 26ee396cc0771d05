package com.taltevio.erste.ui.barcode

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class BarcodeModule {

    @ViewModelInjection
    fun viewModel(
        activity: BarcodeActivity,
        provider: InjectionViewModelProvider<BarcodeViewModel>,
    ): BarcodeViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)[BarcodeViewModel::class.java]
}
