/*
 * Provides the recipients view model from the activity's ViewModelProvider. The stored instance is
 * reused across recreation, and the injected factory creates it only the first time.
 */
package com.taltevio.erste.ui.whitelist.list

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
internal class WhitelistedRecipientsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: WhitelistedRecipientsActivity,
        provider: InjectionViewModelProvider<WhitelistRecipientsViewModel>
    ): WhitelistRecipientsViewModel = ViewModelProvider(activity, provider.viewModelFactory)
        .get(WhitelistRecipientsViewModel::class.java)
}
