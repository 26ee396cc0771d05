/*
 * Provides the DocumentsViewModel that DocumentsActivity injects. It comes through a
 * ViewModelProvider scoped to that activity, so the same instance and its cached download outlive
 * configuration changes.
 */
package com.taltevio.erste.ui.banking.documents

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DocumentsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(activity: DocumentsActivity, provider: InjectionViewModelProvider<DocumentsViewModel>): DocumentsViewModel
        = ViewModelProvider(activity, provider.viewModelFactory).get(DocumentsViewModel::class.java)
}
