package com.taltevio.erste.ui.limits.security

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class SecurityLimitsModule {
    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<SecurityLimitsViewModel>,
        activity: SecurityLimitsActivity
    ): SecurityLimitsViewModel =
        ViewModelProvider(activity, provider.viewModelFactory).get(SecurityLimitsViewModel::class.java)
}
