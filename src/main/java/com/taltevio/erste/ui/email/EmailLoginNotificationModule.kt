/*
 * Supplies the activity's view model through ViewModelProvider, so the injected instance is the
 * one kept in that activity's store and survives configuration changes.
 */
package com.taltevio.erste.ui.email

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class EmailLoginNotificationModule {

    @ViewModelInjection
    @Provides
    fun viewModel(provider: InjectionViewModelProvider<EmailLoginNotificationViewModel>, activity: EmailLoginNotificationActivity): EmailLoginNotificationViewModel {
        return ViewModelProvider(activity, provider.viewModelFactory).get(EmailLoginNotificationViewModel::class.java)
    }
}
