/*
 * Dagger module that supplies the prompt's view model. It asks a ViewModelProvider scoped to the
 * activity, using the injected factory, so one instance is kept across configuration changes.
 */
package com.taltevio.erste.ui.beltetra

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class BeltetraPromptModule {

    /**
     * Carries the ViewModelInjection qualifier to match the activity's annotated field.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: BeltetraPromptActivity,
        provider: InjectionViewModelProvider<BeltetraPromptViewModel>
    ): BeltetraPromptViewModel =
        ViewModelProvider(activity, provider.viewModelFactory).get(BeltetraPromptViewModel::class.java)
}
