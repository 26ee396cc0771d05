/*
 * Dagger module that supplies the activity's SecurityLimitsViewModel through ViewModelProvider.
 */
package com.taltevio.erste.ui.limits.security

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

@Module
class SecurityLimitsModule {
    /**
     * Returns the instance kept in the activity's ViewModelStore, which outlives configuration
     * changes. The factory builds it only on the first request.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<SecurityLimitsViewModel>,
        activity: SecurityLimitsActivity
    ): SecurityLimitsViewModel =
        ViewModelProvider(activity, provider.viewModelFactory).get(SecurityLimitsViewModel::class.java)
}
