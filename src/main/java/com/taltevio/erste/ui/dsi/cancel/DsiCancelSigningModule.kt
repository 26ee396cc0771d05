/*
 * Supplies the cancel screen's view model through ViewModelProvider with the activity as owner and
 * the injected factory, so the instance lives in that activity's ViewModelStore and survives
 * configuration changes.
 */
package com.taltevio.erste.ui.dsi.cancel

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiCancelSigningModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<DsiCancelSigningViewModel>,
        activity: DsiCancelSigningActivity
    ) = ViewModelProvider(activity, provider.viewModelFactory)[DsiCancelSigningViewModel::class.java]
}
