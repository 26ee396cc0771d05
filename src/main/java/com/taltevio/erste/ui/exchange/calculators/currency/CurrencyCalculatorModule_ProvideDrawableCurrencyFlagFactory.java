/*
 * Supplies a CurrencyName by calling CurrencyCalculatorModule.provideDrawableCurrencyFlag. Each
 * get() reads an Android Context and a currency symbol string from their providers. It passes
 * them, with the stored module, to the static proxy, which invokes the module and throws if the
 * result is null.
 */
package com.taltevio.erste.ui.exchange.calculators.currency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.CurrencyName;

import javax.inject.Provider;

public final class CurrencyCalculatorModule_ProvideDrawableCurrencyFlagFactory implements Factory<CurrencyName> {
    private final CurrencyCalculatorModule module;

    private final Provider<Context> contextProvider;

    /**
     * The symbol is read anew from this provider on every get(), so a new call to the module is
     * made with whatever value the provider returns then.
     */
    private final Provider<String> currencySymbolProvider;

    public CurrencyCalculatorModule_ProvideDrawableCurrencyFlagFactory(CurrencyCalculatorModule module,
            Provider<Context> contextProvider,
            Provider<String> currencySymbolProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.currencySymbolProvider = currencySymbolProvider;
    }

    @Override
    public CurrencyName get() {
        return provideDrawableCurrencyFlag(module, contextProvider.get(), currencySymbolProvider.get());
    }

    public static CurrencyCalculatorModule_ProvideDrawableCurrencyFlagFactory create(CurrencyCalculatorModule module,
            Provider<Context> contextProvider,
            Provider<String> currencySymbolProvider) {
        return new CurrencyCalculatorModule_ProvideDrawableCurrencyFlagFactory(module, contextProvider, currencySymbolProvider);
    }

    /**
     * Proxies {@link CurrencyCalculatorModule#provideDrawableCurrencyFlag(Context, String)}.
     */
    public static CurrencyName provideDrawableCurrencyFlag(CurrencyCalculatorModule instance, Context context, String currencySymbol) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a null CurrencyName never reaches the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideDrawableCurrencyFlag(context, currencySymbol));
    }
}
