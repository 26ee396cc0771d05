/*
 * Provides FHReportViewModel through a ViewModelProvider scoped to the activity. The instance
 * therefore lives in the activity's ViewModelStore and survives configuration changes instead of
 * being rebuilt on each injection.
 */
package com.taltevio.erste.ui.financialhealth

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class FHReportModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<FHReportViewModel>,
        activity: FHReportActivity
    ): FHReportViewModel {
        return ViewModelProvider(activity, provider.viewModelFactory)[FHReportViewModel::class.java]
    }
}
