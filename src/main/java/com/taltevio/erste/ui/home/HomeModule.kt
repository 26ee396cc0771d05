/*
 * Dagger module supplying the home view model and a Boolean read from the activity's launch
 * intent.
 */
package com.taltevio.erste.ui.home

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class HomeModule {

    /**
     * Keyed to the activity, ViewModelProvider reuses one HomeViewModel instance across
     * configuration changes.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: HomeActivity,
        provider: InjectionViewModelProvider<HomeViewModel>
    ): HomeViewModel = ViewModelProvider(activity, provider.viewModelFactory).get(HomeViewModel::class.java)

    @Provides
    fun showMbHomeExtra(activity: HomeActivity): Boolean = HomeActivity.getShowMbHomeExtra(activity.intent)

}
