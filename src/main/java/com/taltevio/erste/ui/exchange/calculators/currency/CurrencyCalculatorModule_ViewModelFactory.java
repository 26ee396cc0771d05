/*
 * Supplies a CurrencyCalculatorViewModel by delegating to CurrencyCalculatorModule.viewModel. Each
 * get() takes the activity and the InjectionViewModelProvider from their providers. It hands them,
 * with the module fixed at construction, to the static viewModel proxy, which also lets a caller
 * that already holds these values invoke the module without providers.
 */
package com.taltevio.erste.ui.exchange.calculators.currency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class CurrencyCalculatorModule_ViewModelFactory implements Factory<CurrencyCalculatorViewModel> {
    /**
     * One module instance serves every get(), so any state inside it is shared by all view models
     * this factory supplies.
     */
    private final CurrencyCalculatorModule module;

    private final Provider<CurrencyCalculatorActivity> activityProvider;

    private final Provider<InjectionViewModelProvider<CurrencyCalculatorViewModel>> providerProvider;

    public CurrencyCalculatorModule_ViewModelFactory(CurrencyCalculatorModule module,
            Provider<CurrencyCalculatorActivity> activityProvider,
            Provider<InjectionViewModelProvider<CurrencyCalculatorViewModel>> providerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public CurrencyCalculatorViewModel get() {
        // Java evaluates arguments left to right, so the activity provider is queried before the
        // InjectionViewModelProvider provider, and both on every call.
        return viewModel(module, activityProvider.get(), providerProvider.get());
    }

    public static CurrencyCalculatorModule_ViewModelFactory create(CurrencyCalculatorModule module,
            Provider<CurrencyCalculatorActivity> activityProvider,
            Provider<InjectionViewModelProvider<CurrencyCalculatorViewModel>> providerProvider) {
        return new CurrencyCalculatorModule_ViewModelFactory(module, activityProvider, providerProvider);
    }

    /**
     * Proxies {@link CurrencyCalculatorModule#viewModel(CurrencyCalculatorActivity, InjectionViewModelProvider)}.
     */
    public static CurrencyCalculatorViewModel viewModel(CurrencyCalculatorModule instance, CurrencyCalculatorActivity activity, InjectionViewModelProvider<CurrencyCalculatorViewModel> provider) {
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so
        // callers get a non-null view model.
        return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
    }
}
