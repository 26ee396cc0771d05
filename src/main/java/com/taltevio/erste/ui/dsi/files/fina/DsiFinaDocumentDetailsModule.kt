/*
 * Supplies the document details view model to Dagger by obtaining it through Android's
 * ViewModelProvider, which ties it to the activity rather than building a fresh one on each
 * request.
 */
package com.taltevio.erste.ui.dsi.files.fina

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
internal class DsiFinaDocumentDetailsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<DsiFinaDocumentDetailsViewModel>,
        activity: DsiFinaDocumentDetailsActivity
    ): DsiFinaDocumentDetailsViewModel {
        // Returns the instance already held in the activity's ViewModelStore if there is one;
        // otherwise the injected factory creates it.
        return ViewModelProvider(activity, provider.viewModelFactory)[DsiFinaDocumentDetailsViewModel::class.java]
    }
}
