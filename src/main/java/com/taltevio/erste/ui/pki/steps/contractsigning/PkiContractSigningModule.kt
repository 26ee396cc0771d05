/*
 * Dagger module that builds the fragment's view model through ViewModelProvider, using the
 * fragment as owner and the injected factory, so the instance outlives configuration changes of
 * that fragment.
 */
package com.taltevio.erste.ui.pki.steps.contractsigning

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class PkiContractSigningModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: PkiContractSigningFragment,
        provider: InjectionViewModelProvider<PkiContractSigningViewModel>,
    ): PkiContractSigningViewModel =
        ViewModelProvider(fragment, provider.viewModelFactory)[PkiContractSigningViewModel::class.java]
}
