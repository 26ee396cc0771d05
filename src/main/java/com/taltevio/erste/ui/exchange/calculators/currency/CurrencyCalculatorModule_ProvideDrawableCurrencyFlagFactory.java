package com.taltevio.erste.ui.exchange.calculators.currency;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.CurrencyName;

import mb.a_2;

/**
 * Supplies the CurrencyName returned by CurrencyCalculatorModule.provideDrawableCurrencyFlag for a
 * Context and a currency-symbol String.
 */
public final class CurrencyCalculatorModule_ProvideDrawableCurrencyFlagFactory implements c_2<CurrencyName> {
    private final CurrencyCalculatorModule module;

    private final a_2<Context> contextProvider;

    private final a_2<String> currencySymbolProvider;

    public CurrencyCalculatorModule_ProvideDrawableCurrencyFlagFactory(CurrencyCalculatorModule module,
            a_2<Context> contextProvider,
            a_2<String> currencySymbolProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.currencySymbolProvider = currencySymbolProvider;
    }

    @Override
    public CurrencyName get() {
        // The Context and the symbol are fetched on every get(). A different symbol from
        // currencySymbolProvider therefore yields whatever the module returns for it, with no
        // caching here.
        return provideDrawableCurrencyFlag(module, contextProvider.get(), currencySymbolProvider.get());
    }

    public static CurrencyCalculatorModule_ProvideDrawableCurrencyFlagFactory create(CurrencyCalculatorModule module,
            a_2<Context> contextProvider,
            a_2<String> currencySymbolProvider) {
        return new CurrencyCalculatorModule_ProvideDrawableCurrencyFlagFactory(module, contextProvider, currencySymbolProvider);
    }

    /**
     * Proxies {@link CurrencyCalculatorModule#provideDrawableCurrencyFlag(Context, String)}.
     */
    public static CurrencyName provideDrawableCurrencyFlag(CurrencyCalculatorModule instance, Context context, String currencySymbol) {
        // The module's result passes through e_2.e before the cast to CurrencyName.
        return (CurrencyName) e_2.e(instance.provideDrawableCurrencyFlag(context, currencySymbol));
    }
}
