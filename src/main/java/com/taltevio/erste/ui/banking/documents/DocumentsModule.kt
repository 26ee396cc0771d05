package com.taltevio.erste.ui.banking.documents

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class DocumentsModule {

    /**
     * Scoped to the activity, so the cached contract and status survive configuration changes.
     */
    @ViewModelInjection
    fun viewModel(activity: DocumentsActivity, provider: InjectionViewModelProvider<DocumentsViewModel>): DocumentsViewModel
        = ViewModelProvider(activity, provider.viewModelFactory).get(DocumentsViewModel::class.java)
}
