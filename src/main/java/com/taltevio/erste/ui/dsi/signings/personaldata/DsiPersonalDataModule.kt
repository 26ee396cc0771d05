/*
 * Gets the view model through a ViewModelProvider scoped to the activity and the injected factory,
 * so the instance lasts across configuration changes and is supplied wherever @ViewModelInjection
 * is placed.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiPersonalDataModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: DsiPersonalDataActivity,
        provider: InjectionViewModelProvider<DsiPersonalDataViewModel>
    ) =
        ViewModelProvider(activity, provider.viewModelFactory)[DsiPersonalDataViewModel::class.java]
}
