/*
 * Supplies a CurrencyListViewModel through CurrencyListModule.viewModel. Each get() fetches the
 * activity and the InjectionViewModelProvider from their providers and passes them, with the
 * module stored at construction, to the static viewModel proxy. The proxy calls the module and
 * refuses a null result.
 */
package com.taltevio.erste.ui.exchange.calculators.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class CurrencyListModule_ViewModelFactory implements Factory<CurrencyListViewModel> {
    /**
     * The same module object is used for every get(), so any state it holds carries over between
     * calls.
     */
    private final CurrencyListModule module;

    private final Provider<CurrencyListActivity> activityProvider;

    private final Provider<InjectionViewModelProvider<CurrencyListViewModel>> providerProvider;

    public CurrencyListModule_ViewModelFactory(CurrencyListModule module,
            Provider<CurrencyListActivity> activityProvider,
            Provider<InjectionViewModelProvider<CurrencyListViewModel>> providerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public CurrencyListViewModel get() {
        // Both providers are queried on each call, the activity first, because Java evaluates
        // arguments left to right.
        return viewModel(module, activityProvider.get(), providerProvider.get());
    }

    public static CurrencyListModule_ViewModelFactory create(CurrencyListModule module,
            Provider<CurrencyListActivity> activityProvider,
            Provider<InjectionViewModelProvider<CurrencyListViewModel>> providerProvider) {
        return new CurrencyListModule_ViewModelFactory(module, activityProvider, providerProvider);
    }

    /**
     * Proxies {@link CurrencyListModule#viewModel(CurrencyListActivity, InjectionViewModelProvider)}.
     */
    public static CurrencyListViewModel viewModel(CurrencyListModule instance, CurrencyListActivity activity, InjectionViewModelProvider<CurrencyListViewModel> provider) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() never hands out a null view model.
        return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
    }
}
