/*
 * Dagger module that binds the recapitulation activity as both an Context and a BaseActivity, and
 * provides its view model through the injected factory. It also pulls in the bindings from the
 * signing-controller and fingerprint modules.
 */
package com.taltevio.erste.ui.funds.recapitulation

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.controller.SignControllerModule
import dagger.Module
import dagger.Provides

@Module(includes = [SignControllerModule::class, ErsteFingerprintManagerModule::class])
class TradeInvestmentFundRecapitulationModule {

    /**
     * The qualifier keeps this activity-bound Context separate from any other Context binding in
     * the graph.
     */
    @ActivityContext
    @Provides
    fun context(
        activity: TradeInvestmentFundRecapitulationActivity
    ): Context = activity

    @Provides
    fun baseActivity(
        activity: TradeInvestmentFundRecapitulationActivity
    ): BaseActivity = activity

    @Provides
    @ViewModelInjection
    fun viewModel(
        activity: TradeInvestmentFundRecapitulationActivity,
        provider: InjectionViewModelProvider<TradeInvestmentFundRecapitulationViewModel>
    ): TradeInvestmentFundRecapitulationViewModel {
        // An activity-scoped ViewModelProvider returns the same instance while that activity's
        // store lives, calling the factory only on the first request.
        return ViewModelProvider(activity, provider.viewModelFactory)
            .get(TradeInvestmentFundRecapitulationViewModel::class.java)
    }
}
