/*
 * Dagger module that provides the fragment's view model from a ViewModelProvider owned by that
 * fragment and built with the injected factory, so repeated lookups for one fragment return the
 * same instance.
 */
package com.taltevio.erste.ui.pki.steps.personaldata

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class PkiPersonalDataModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: PkiPersonalDataFragment,
        provider: InjectionViewModelProvider<PkiPersonalDataViewModel>
    ) = ViewModelProvider(fragment, provider.viewModelFactory).get(PkiPersonalDataViewModel::class.java)
}
