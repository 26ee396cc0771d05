/*
 * Gives Psd2FlowActivity's graph its Psd2FlowViewModel, qualified with ViewModelInjection to match
 * the activity's injected field.
 */
package com.taltevio.erste.ui.psd2.flow

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.psd2.Psd2FragmentBuilderModule
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

// The flow's fragments are injected from this activity's graph.
@Module(includes = [Psd2FragmentBuilderModule::class])
class Psd2FlowModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: Psd2FlowActivity,
        provider: InjectionViewModelProvider<Psd2FlowViewModel>
    ): Psd2FlowViewModel {
        // A ViewModelProvider bound to the activity hands back the same instance after recreation,
        // so the factory only builds the view model the first time.
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(Psd2FlowViewModel::class.java)
    }
}
