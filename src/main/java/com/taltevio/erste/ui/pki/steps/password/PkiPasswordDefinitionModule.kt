/*
 * Gives Dagger the password step's view model, obtained through a ViewModelProvider owned by the
 * fragment with the injected factory, so it is scoped to that fragment.
 */
package com.taltevio.erste.ui.pki.steps.password

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class PkiPasswordDefinitionModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: PkiPasswordDefinitionFragment,
        provider: InjectionViewModelProvider<PkiPasswordDefinitionViewModel>
    ): PkiPasswordDefinitionViewModel = ViewModelProvider(
        fragment,
        provider.viewModelFactory
    ).get(PkiPasswordDefinitionViewModel::class.java)
}
