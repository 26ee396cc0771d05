package com.taltevio.erste.ui.email

import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

class EmailLoginNotificationModule {

    @ViewModelInjection
    fun viewModel(provider: InjectionViewModelProvider<EmailLoginNotificationViewModel>, activity: EmailLoginNotificationActivity): EmailLoginNotificationViewModel {
        // Scoped to the activity, so the same view model instance is returned for this activity
        // and kept across configuration changes.
        return ViewModelProvider(activity, provider.viewModelFactory).get(EmailLoginNotificationViewModel::class.java)
    }
}
