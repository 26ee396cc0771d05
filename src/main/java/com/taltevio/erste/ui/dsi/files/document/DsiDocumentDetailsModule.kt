package com.taltevio.erste.ui.dsi.files.document

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class DsiDocumentDetailsModule {
    /**
     * The ViewModelProvider is scoped to the activity, so one instance is reused for that activity
     * across configuration changes.
     */
    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<DsiDocumentDetailsViewModel>,
        activity: DsiDocumentDetailsActivity,
    ) = ViewModelProvider(activity, provider.viewModelFactory)[DsiDocumentDetailsViewModel::class.java]
}
