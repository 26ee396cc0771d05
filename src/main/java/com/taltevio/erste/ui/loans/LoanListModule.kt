/*
 * Supplies the activity's LoansViewModel through an activity-scoped ViewModelProvider using the
 * injected factory.
 */
package com.taltevio.erste.ui.loans

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class LoanListModule {
    @Provides
    @ViewModelInjection
    fun viewModel(provider: InjectionViewModelProvider<LoansViewModel>, activity: LoanListActivity): LoansViewModel {
        // Repeated lookups within the activity's lifetime return the same stored instance.
        return ViewModelProvider(activity, provider.viewModelFactory)[LoansViewModel::class.java]
    }
}
