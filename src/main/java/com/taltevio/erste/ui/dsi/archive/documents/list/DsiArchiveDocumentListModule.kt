/*
 * Gives the activity its view model from a ViewModelProvider scoped to that activity, using the
 * injected factory, so the instance stays the same across recreations of the activity.
 */
package com.taltevio.erste.ui.dsi.archive.documents.list

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class DsiArchiveDocumentListModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<DsiArchiveDocumentListViewModel>,
        activity: DsiArchiveDocumentListActivity
    ): DsiArchiveDocumentListViewModel = ViewModelProvider(
        activity,
        provider.viewModelFactory
    )[DsiArchiveDocumentListViewModel::class.java]
}
