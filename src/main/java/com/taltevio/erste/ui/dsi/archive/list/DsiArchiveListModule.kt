/*
 * Dagger module that supplies the archive list view model through the activity's ViewModelProvider
 * and the injected factory, so the instance belongs to that activity and survives configuration
 * changes.
 */
package com.taltevio.erste.ui.dsi.archive.list

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class DsiArchiveListModule {

    @Provides
    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<DsiArchiveListViewModel>,
        activity: DsiArchiveListActivity
    ) = ViewModelProvider(activity, provider.viewModelFactory)[DsiArchiveListViewModel::class.java]
}
