package com.taltevio.erste.ui.dsi.archive.documents.list

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class DsiArchiveDocumentListModule {

    /**
     * Scoped to the activity, so recreations of the same activity share one view model instance.
     */
    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<DsiArchiveDocumentListViewModel>,
        activity: DsiArchiveDocumentListActivity
    ): DsiArchiveDocumentListViewModel = ViewModelProvider(
        activity,
        provider.viewModelFactory
    )[DsiArchiveDocumentListViewModel::class.java]
}
