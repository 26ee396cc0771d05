/*
 * Dagger module that exposes the activity as the activity-qualified Context and supplies its view
 * model through the Android ViewModelProvider.
 */
package com.taltevio.erste.ui.contact.client

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class ClientContactDetailsModule {

    @Provides
    @ActivityContext
    fun context(activity: ClientContactDetailsActivity): Context = activity

    /**
     * Goes through ViewModelProvider with the activity as owner, so repeated injections and
     * configuration changes reuse the stored instance rather than calling the factory again.
     */
    @Provides
    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<ClientContactDetailsViewModel>,
        activity: ClientContactDetailsActivity,
    ): ClientContactDetailsViewModel = ViewModelProvider(
        activity,
        provider.viewModelFactory,
    ).get(ClientContactDetailsViewModel::class.java)
}
