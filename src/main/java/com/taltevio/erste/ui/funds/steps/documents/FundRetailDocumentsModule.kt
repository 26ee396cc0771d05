/*
 * Supplies the fragment's view model from a ViewModelProvider scoped to the fragment, using the
 * injected factory, so repeated requests during the fragment's lifetime return the same instance.
 */
package com.taltevio.erste.ui.funds.steps.documents

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class FundRetailDocumentsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        fragment: FundRetailDocumentsFragment,
        provider: InjectionViewModelProvider<FundRetailDocumentsViewModel>
    ): FundRetailDocumentsViewModel = ViewModelProvider(fragment, provider.viewModelFactory)
        .get(FundRetailDocumentsViewModel::class.java)
}
