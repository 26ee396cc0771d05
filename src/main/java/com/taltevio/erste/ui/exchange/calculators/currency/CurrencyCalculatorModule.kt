/*
 * Dagger module supplying two bindings for the currency calculator: a CurrencyName built from a
 * context and a currency symbol, and the calculator's view model.
 */
package com.taltevio.erste.ui.exchange.calculators.currency

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.ui.shared.CurrencyName
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Provides
import dagger.Module

@Module
class CurrencyCalculatorModule {

    /**
     * Needs an unqualified String binding in the graph, which is used here as the currency symbol.
     */
    @Provides
    fun provideDrawableCurrencyFlag(
        context: Context,
        currencySymbol: String
    ) =
        CurrencyName(context, currencySymbol)

    /**
     * Going through ViewModelProvider scoped to the activity returns the same instance for that
     * activity across configuration changes. The injected factory builds it only on the first
     * request.
     */
    @ViewModelInjection
    @Provides
    fun viewModel(
        activity: CurrencyCalculatorActivity,
        provider: InjectionViewModelProvider<CurrencyCalculatorViewModel>
    ): CurrencyCalculatorViewModel =
        ViewModelProvider(activity, provider.viewModelFactory)
            .get(CurrencyCalculatorViewModel::class.java)
}
