/*
 * Gives Dagger the view model for the national return-funds activity, and the activity itself as
 * the Context qualified with ActivityContext.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds

import dagger.Module
import dagger.Provides

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

@Module
internal class NationalReturnFundsModule {

    @ViewModelInjection
    @Provides
    fun viewModel(
        provider: InjectionViewModelProvider<NationalReturnFundsViewModel>,
        activity: NationalReturnFundsActivity,
    ): NationalReturnFundsViewModel {
        // ViewModelProvider is scoped to the activity, so it returns the instance already held for
        // that activity when one exists and survives configuration changes. Otherwise it builds a
        // new instance with the injected factory.
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(NationalReturnFundsViewModel::class.java)
    }

    @ActivityContext
    @Provides
    fun context(activity: NationalReturnFundsActivity): Context = activity
}
