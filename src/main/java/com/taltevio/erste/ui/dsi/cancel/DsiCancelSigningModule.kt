package com.taltevio.erste.ui.dsi.cancel

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class DsiCancelSigningModule {

    /**
     * Scoped to the activity, so repeated lookups return one instance across configuration
     * changes.
     */
    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<DsiCancelSigningViewModel>,
        activity: DsiCancelSigningActivity
    ) = ViewModelProvider(activity, provider.viewModelFactory)[DsiCancelSigningViewModel::class.java]
}
