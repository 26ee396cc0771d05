/*
 * Supplies the activity's view model through a ViewModelProvider scoped to that activity and built
 * with the injected factory, so the same instance is returned across configuration changes.
 */
package com.taltevio.erste.ui.deeplink.dsi

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiDeepLinkModule {
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<DsiDeepLinkViewModel>,
        activity: DsiDeepLinkActivity
    ) = ViewModelProvider(
        activity,
        provider.viewModelFactory
    )[DsiDeepLinkViewModel::class.java]
}
