/*
 * Dagger module that gives the activity its view model. The view model comes from a
 * ViewModelProvider scoped to the activity and is built by the injected factory, so the same
 * instance is returned across configuration changes.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class PredictiveLoansModule {
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<PredictiveLoansViewModel>,
        activity: PredictiveLoansActivity
    ): PredictiveLoansViewModel {
        return ViewModelProvider(activity, provider.viewModelFactory).get(PredictiveLoansViewModel::class.java)
    }
}
