/*
 * Dagger module that supplies SepaReturnFundsActivity as the activity-qualified Context and
 * supplies the SepaReturnFundsViewModel tied to that activity.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds

import dagger.Module
import dagger.Provides

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

@Module
class SepaReturnFundsModule {

    /**
     * The Context handed out is the activity itself, so it shares that activity's lifetime.
     */
    @ActivityContext
    @Provides
    fun context(activity: SepaReturnFundsActivity): Context = activity

    /**
     * ViewModelProvider keyed to the activity returns the existing instance for that activity if
     * there is one, and uses the provider's factory only when none exists yet.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<SepaReturnFundsViewModel>,
        activity: SepaReturnFundsActivity,
    ): SepaReturnFundsViewModel =
        ViewModelProvider(activity, provider.viewModelFactory).get(SepaReturnFundsViewModel::class.java)
}
