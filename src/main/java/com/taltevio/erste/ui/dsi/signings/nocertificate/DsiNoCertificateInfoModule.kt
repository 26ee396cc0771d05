/*
 * Dagger module that supplies the screen's view model by asking a ViewModelProvider scoped to the
 * given activity, so that activity keeps one instance built by the injected factory.
 */
package com.taltevio.erste.ui.dsi.signings.nocertificate

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiNoCertificateInfoModule {
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<DsiNoCertificateInfoViewModel>,
        activity: DsiNoCertificateInfoActivity
    ): DsiNoCertificateInfoViewModel {
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(DsiNoCertificateInfoViewModel::class.java)
    }
}
