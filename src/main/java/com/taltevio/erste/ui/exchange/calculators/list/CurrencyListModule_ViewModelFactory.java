package com.taltevio.erste.ui.exchange.calculators.list;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Supplies a CurrencyListViewModel by passing the activity and an InjectionViewModelProvider to
 * CurrencyListModule.viewModel, rather than calling its constructor.
 */
public final class CurrencyListModule_ViewModelFactory implements c_2<CurrencyListViewModel> {
    private final CurrencyListModule module;

    private final a_2<CurrencyListActivity> activityProvider;

    private final a_2<InjectionViewModelProvider<CurrencyListViewModel>> providerProvider;

    public CurrencyListModule_ViewModelFactory(CurrencyListModule module,
            a_2<CurrencyListActivity> activityProvider,
            a_2<InjectionViewModelProvider<CurrencyListViewModel>> providerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public CurrencyListViewModel get() {
        // Both providers are queried on every get(), and no instance is held here. Reuse across
        // calls depends only on the module method.
        return viewModel(module, activityProvider.get(), providerProvider.get());
    }

    public static CurrencyListModule_ViewModelFactory create(CurrencyListModule module,
            a_2<CurrencyListActivity> activityProvider,
            a_2<InjectionViewModelProvider<CurrencyListViewModel>> providerProvider) {
        return new CurrencyListModule_ViewModelFactory(module, activityProvider, providerProvider);
    }

    /**
     * Proxies {@link CurrencyListModule#viewModel(CurrencyListActivity, InjectionViewModelProvider)}.
     */
    public static CurrencyListViewModel viewModel(CurrencyListModule instance, CurrencyListActivity activity, InjectionViewModelProvider<CurrencyListViewModel> provider) {
        // The module's result passes through e_2.e before the cast to CurrencyListViewModel.
        return (CurrencyListViewModel) e_2.e(instance.viewModel(activity, provider));
    }
}
