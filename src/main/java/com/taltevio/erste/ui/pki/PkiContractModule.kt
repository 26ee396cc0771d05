/*
 * Supplies the contract view model to the activity's injected field that carries the same
 * qualifier, building it through an activity-scoped ViewModelProvider with the injected factory.
 */
package com.taltevio.erste.ui.pki

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class PkiContractModule {

    @Provides
    @ViewModelInjection
    fun viewModel(
        activity: PkiContractActivity,
        provider: InjectionViewModelProvider<PkiContractViewModel>
    ): PkiContractViewModel = ViewModelProvider(activity, provider.viewModelFactory)[PkiContractViewModel::class.java]
}
