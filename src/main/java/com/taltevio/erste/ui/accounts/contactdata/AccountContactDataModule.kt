/*
 * Dagger module for the contact data screen: the activity also serves as the activity-qualified
 * Context, and the view model is built through the injected provider's factory.
 */
package com.taltevio.erste.ui.accounts.contactdata

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

/**
 * Provides dependencies for the account contact data screen
 */
@Module
class AccountContactDataModule {

    @ActivityContext
    @Provides
    fun context(activity: AccountContactDataActivity): Context = activity

    /**
     * Scoping ViewModelProvider to the activity returns the same view model instance across
     * configuration changes instead of a new one per injection.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<AccountContactDataViewModel>,
        activity: AccountContactDataActivity
    ): AccountContactDataViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)[AccountContactDataViewModel::class.java]

}
