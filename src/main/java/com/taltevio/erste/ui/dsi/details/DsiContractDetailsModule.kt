package com.taltevio.erste.ui.dsi.details

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class DsiContractDetailsModule {

    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<DsiContractDetailsViewModel>,
        activity: DsiContractDetailsActivity
    ): DsiContractDetailsViewModel {
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(DsiContractDetailsViewModel::class.java)
    }
}
