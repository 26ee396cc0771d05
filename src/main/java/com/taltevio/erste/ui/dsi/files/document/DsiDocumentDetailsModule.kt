/*
 * Dagger module that provides the details view model. It fetches the view model through a
 * ViewModelProvider scoped to the activity, so it uses the injected factory and survives
 * configuration changes.
 */
package com.taltevio.erste.ui.dsi.files.document

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiDocumentDetailsModule {
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<DsiDocumentDetailsViewModel>,
        activity: DsiDocumentDetailsActivity,
    ) = ViewModelProvider(activity, provider.viewModelFactory)[DsiDocumentDetailsViewModel::class.java]
}
