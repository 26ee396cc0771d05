package com.taltevio.erste.ui.exchange.calculators.currency;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Supplies a CurrencyCalculatorViewModel through CurrencyCalculatorModule.viewModel, given the
 * activity and an InjectionViewModelProvider, instead of constructing it directly.
 */
public final class CurrencyCalculatorModule_ViewModelFactory implements c_2<CurrencyCalculatorViewModel> {
    private final CurrencyCalculatorModule module;

    private final a_2<CurrencyCalculatorActivity> activityProvider;

    private final a_2<InjectionViewModelProvider<CurrencyCalculatorViewModel>> providerProvider;

    public CurrencyCalculatorModule_ViewModelFactory(CurrencyCalculatorModule module,
            a_2<CurrencyCalculatorActivity> activityProvider,
            a_2<InjectionViewModelProvider<CurrencyCalculatorViewModel>> providerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public CurrencyCalculatorViewModel get() {
        // The activity and the InjectionViewModelProvider are requested on every get(). Any reuse
        // of one view model instance must come from the module method.
        return viewModel(module, activityProvider.get(), providerProvider.get());
    }

    public static CurrencyCalculatorModule_ViewModelFactory create(CurrencyCalculatorModule module,
            a_2<CurrencyCalculatorActivity> activityProvider,
            a_2<InjectionViewModelProvider<CurrencyCalculatorViewModel>> providerProvider) {
        return new CurrencyCalculatorModule_ViewModelFactory(module, activityProvider, providerProvider);
    }

    /**
     * Proxies {@link CurrencyCalculatorModule#viewModel(CurrencyCalculatorActivity, InjectionViewModelProvider)}.
     */
    public static CurrencyCalculatorViewModel viewModel(CurrencyCalculatorModule instance, CurrencyCalculatorActivity activity, InjectionViewModelProvider<CurrencyCalculatorViewModel> provider) {
        // The module's result passes through e_2.e before the cast to CurrencyCalculatorViewModel.
        return (CurrencyCalculatorViewModel) e_2.e(instance.viewModel(activity, provider));
    }
}
