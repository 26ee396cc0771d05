/*
 * Dagger module that supplies the screen's ViewModel through a ViewModelProvider bound to the
 * fragment. Repeated requests for the same fragment get the instance already held in its
 * ViewModelStore, not a new one built by the injected factory.
 */
package com.taltevio.erste.ui.funds.steps.corporate.documents

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

/**
 * Fund corporate documents module
 */
@Module
class FundCorporateDocumentsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<FundCorporateDocumentsViewModel>,
        fragment: FundCorporateDocumentsFragment
    ): FundCorporateDocumentsViewModel {
        return ViewModelProvider(fragment, provider.viewModelFactory)
            .get(FundCorporateDocumentsViewModel::class.java)
    }
}
