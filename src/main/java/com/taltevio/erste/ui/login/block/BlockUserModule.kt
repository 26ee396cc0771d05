/*
 * Dagger bindings for the block-user screen. The data source is obtained from Sources for the
 * activity, and the view model is fetched from a ViewModelProvider scoped to that activity.
 */
package com.taltevio.erste.ui.login.block

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.generated.Sources
import com.taltevio.smartbanking.generated.sources.BlockUserSource
import dagger.Provides
import dagger.Module

@Module
class BlockUserModule {

    @Provides
    fun source(activity: BlockUserActivity): BlockUserSource =
        Sources.getBlockUserSource(activity)

    /**
     * Going through ViewModelProvider returns the activity's existing instance if there is one.
     * The factory is used only when none exists yet.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: BlockUserActivity,
        provider: InjectionViewModelProvider<BlockUserViewModel>
    ): BlockUserViewModel = ViewModelProvider(activity, provider.viewModelFactory).get(BlockUserViewModel::class.java)
}
