/*
 * Dagger module that supplies the password definition view model, obtained through
 * ViewModelProvider with the injected factory.
 */
package com.taltevio.erste.ui.dsi.signings.password

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiPasswordDefinitionModule {

    /**
     * Because the provider is keyed to the activity, repeated lookups for the same activity return
     * the same view model instance.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
            activity: DsiPasswordDefinitionActivity,
            provider: InjectionViewModelProvider<DsiPasswordDefinitionViewModel>
    ): DsiPasswordDefinitionViewModel = ViewModelProvider(activity, provider.viewModelFactory)[DsiPasswordDefinitionViewModel::class.java]
}
