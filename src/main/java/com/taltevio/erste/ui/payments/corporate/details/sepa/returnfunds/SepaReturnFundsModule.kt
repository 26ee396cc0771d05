package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

/**
 * Binds the activity as the qualified Context.
 */
class SepaReturnFundsModule {

    @ActivityContext
    fun context(activity: SepaReturnFundsActivity): Context = activity

    /**
     * Getting the view model through ViewModelProvider on the activity keeps one instance across
     * configuration changes.
     */
    @ViewModelInjection
    fun viewModel(
        provider: InjectionViewModelProvider<SepaReturnFundsViewModel>,
        activity: SepaReturnFundsActivity,
    ): SepaReturnFundsViewModel =
        ViewModelProvider(activity, provider.viewModelFactory).get(SepaReturnFundsViewModel::class.java)
}
