/*
 * Provides the loan-request view model for injection, tied to its activity.
 */
package com.taltevio.erste.ui.predictiveanalytics.request

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class PredictiveLoanRequestModule {

    /**
     * Using the activity as owner makes repeated lookups return the instance already stored for
     * that activity, creating one through the injected factory only the first time.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(provider: InjectionViewModelProvider<PredictiveLoanRequestViewModel>, activity: PredictiveLoanRequestActivity): PredictiveLoanRequestViewModel =
        ViewModelProvider(activity, provider.viewModelFactory).get(PredictiveLoanRequestViewModel::class.java)
}
