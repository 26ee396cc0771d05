/*
 * Supplies Psd2ChooseAccountViewModel through ViewModelProvider scoped to the fragment, so the
 * fragment keeps one instance across configuration changes.
 */
package com.taltevio.erste.ui.psd2.flow.account

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class Psd2ChooseAccountModule {

    @ViewModelInjection
    @Provides
    fun viewModel(fragment: Psd2ChooseAccountFragment, provider: InjectionViewModelProvider<Psd2ChooseAccountViewModel>): Psd2ChooseAccountViewModel =
        ViewModelProvider(fragment, provider.viewModelFactory)[Psd2ChooseAccountViewModel::class.java]
}
