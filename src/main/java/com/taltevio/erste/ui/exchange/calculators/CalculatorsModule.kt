package com.taltevio.erste.ui.exchange.calculators

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class CalculatorsModule {

    /**
     * Scoped to the activity through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    @ViewModelInjection
    fun viewModel(
        activity: CalculatorsActivity,
        provider: InjectionViewModelProvider<CalculatorsViewModel>
    ): CalculatorsViewModel = ViewModelProvider(
        activity,
        provider.viewModelFactory
    )[CalculatorsViewModel::class.java]
}
