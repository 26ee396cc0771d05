/*
 * Supplies BarcodeViewModel to Dagger. It hands the barcode activity and an
 * InjectionViewModelProvider to BarcodeModule.viewModel and checks that the result is not null.
 * Both arguments are fetched from their providers on every get call, so whether a view model is
 * reused is left to the module.
 */
package com.taltevio.erste.ui.barcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class BarcodeModule_ViewModelFactory implements Factory<BarcodeViewModel> {
    private final BarcodeModule module;

    private final Provider<BarcodeActivity> activityProvider;

    /**
     * A provider of a provider: each get yields an InjectionViewModelProvider, which the module
     * uses together with the activity.
     */
    private final Provider<InjectionViewModelProvider<BarcodeViewModel>> providerProvider;

    public BarcodeModule_ViewModelFactory(
        BarcodeModule module,
        Provider<BarcodeActivity> activityProvider,
        Provider<InjectionViewModelProvider<BarcodeViewModel>> providerProvider
    ) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.providerProvider = providerProvider;
    }

    public static BarcodeModule_ViewModelFactory create(
        BarcodeModule module,
        Provider<BarcodeActivity> activityProvider,
        Provider<InjectionViewModelProvider<BarcodeViewModel>> providerProvider
    ) {
        return new BarcodeModule_ViewModelFactory(module, activityProvider, providerProvider);
    }

    public static BarcodeViewModel viewModel(
        BarcodeModule instance,
        BarcodeActivity activity,
        InjectionViewModelProvider<BarcodeViewModel> provider
    ) {
        // A null returned by the module fails here, when the view model is provided.
        return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
    }

    @Override
    public BarcodeViewModel get() {
        return viewModel(module, activityProvider.get(), providerProvider.get());
    }
}
