/*
 * Supplies a CalculatorsViewModel by delegating to CalculatorsModule.viewModel. Each get() pulls
 * the activity and the InjectionViewModelProvider from their providers. It passes them, with the
 * stored module, to the static viewModel method, which calls the module and rejects a null result.
 */
package com.taltevio.erste.ui.exchange.calculators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class CalculatorsModule_ViewModelFactory implements Factory<CalculatorsViewModel> {
    /**
     * The module is fixed at construction and reused by every get(), so any state it keeps is
     * shared across calls.
     */
    private final CalculatorsModule module;

    private final Provider<CalculatorsActivity> activityProvider;

    private final Provider<InjectionViewModelProvider<CalculatorsViewModel>> providerProvider;

    public CalculatorsModule_ViewModelFactory(CalculatorsModule module,
            Provider<CalculatorsActivity> activityProvider,
            Provider<InjectionViewModelProvider<CalculatorsViewModel>> providerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public CalculatorsViewModel get() {
        return viewModel(module, activityProvider.get(), providerProvider.get());
    }

    public static CalculatorsModule_ViewModelFactory create(CalculatorsModule module,
            Provider<CalculatorsActivity> activityProvider,
            Provider<InjectionViewModelProvider<CalculatorsViewModel>> providerProvider) {
        return new CalculatorsModule_ViewModelFactory(module, activityProvider, providerProvider);
    }

    /**
     * Proxies {@link CalculatorsModule#viewModel(CalculatorsActivity, InjectionViewModelProvider)}.
     */
    public static CalculatorsViewModel viewModel(CalculatorsModule instance, CalculatorsActivity activity, InjectionViewModelProvider<CalculatorsViewModel> provider) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() either yields a view model or fails.
        return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
    }
}
