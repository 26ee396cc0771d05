package com.taltevio.erste.ui.exchange.calculators;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Supplies a CalculatorsViewModel by passing the activity and an InjectionViewModelProvider to
 * CalculatorsModule.viewModel, rather than calling the view model's constructor.
 */
public final class CalculatorsModule_ViewModelFactory implements c_2<CalculatorsViewModel> {
    private final CalculatorsModule module;

    private final a_2<CalculatorsActivity> activityProvider;

    private final a_2<InjectionViewModelProvider<CalculatorsViewModel>> providerProvider;

    public CalculatorsModule_ViewModelFactory(CalculatorsModule module,
            a_2<CalculatorsActivity> activityProvider,
            a_2<InjectionViewModelProvider<CalculatorsViewModel>> providerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public CalculatorsViewModel get() {
        // Both providers are queried on every get(), and nothing is cached here. Whether the same
        // view model comes back depends only on what the module method returns.
        return viewModel(module, activityProvider.get(), providerProvider.get());
    }

    public static CalculatorsModule_ViewModelFactory create(CalculatorsModule module,
            a_2<CalculatorsActivity> activityProvider,
            a_2<InjectionViewModelProvider<CalculatorsViewModel>> providerProvider) {
        return new CalculatorsModule_ViewModelFactory(module, activityProvider, providerProvider);
    }

    /**
     * Proxies {@link CalculatorsModule#viewModel(CalculatorsActivity, InjectionViewModelProvider)}.
     */
    public static CalculatorsViewModel viewModel(CalculatorsModule instance, CalculatorsActivity activity, InjectionViewModelProvider<CalculatorsViewModel> provider) {
        // The module's result passes through e_2.e before the cast to CalculatorsViewModel.
        return (CalculatorsViewModel) e_2.e(instance.viewModel(activity, provider));
    }
}
