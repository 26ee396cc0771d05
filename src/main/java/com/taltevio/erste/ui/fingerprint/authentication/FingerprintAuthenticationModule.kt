/*
 * Dagger module supplying the fingerprint view model. ViewModelProvider is scoped to
 * FingerprintAuthenticationActivity, so the same instance is returned while that activity lives,
 * and the injected factory builds it only when none exists yet.
 */
package com.taltevio.erste.ui.fingerprint.authentication

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class FingerprintAuthenticationModule {

    @ViewModelInjection
    @Provides
    fun viewModel(provider: InjectionViewModelProvider<FingerprintAuthenticationViewModel>, activity: FingerprintAuthenticationActivity): FingerprintAuthenticationViewModel =
        ViewModelProvider(activity, provider.viewModelFactory).get(FingerprintAuthenticationViewModel::class.java)
}
