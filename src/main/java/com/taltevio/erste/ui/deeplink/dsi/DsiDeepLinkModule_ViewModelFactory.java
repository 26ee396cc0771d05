/*
 * Wraps the viewModel method of DsiDeepLinkModule as a Factory. get() resolves an
 * InjectionViewModelProvider and the activity from two providers. It passes both, together with
 * the stored module instance, to viewModel and returns the module's result after a non-null check.
 */
package com.taltevio.erste.ui.deeplink.dsi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiDeepLinkModule_ViewModelFactory implements Factory {
    private final DsiDeepLinkModule module;

    private final Provider providerProvider;

    private final Provider activityProvider;

    public DsiDeepLinkModule_ViewModelFactory(DsiDeepLinkModule dsiDeepLinkModule, Provider providerProvider, Provider activityProvider) {
        this.module = dsiDeepLinkModule;
        this.providerProvider = providerProvider;
        this.activityProvider = activityProvider;
    }

    public static DsiDeepLinkModule_ViewModelFactory create(DsiDeepLinkModule dsiDeepLinkModule, Provider providerProvider, Provider activityProvider) {
        return new DsiDeepLinkModule_ViewModelFactory(dsiDeepLinkModule, providerProvider, activityProvider);
    }

    /**
     * A null from the module becomes a NullPointerException here instead of reaching the caller.
     * This method caches nothing, so each call asks the module again.
     */
    public static DsiDeepLinkViewModel viewModel(DsiDeepLinkModule dsiDeepLinkModule, InjectionViewModelProvider<DsiDeepLinkViewModel> injectionViewModelProvider, DsiDeepLinkActivity dsiDeepLinkActivity) {
        // The module's result is passed through the library's non-null check
        return Preconditions.checkNotNullFromProvides(dsiDeepLinkModule.viewModel(injectionViewModelProvider, dsiDeepLinkActivity));
    }

    @Override
    public DsiDeepLinkViewModel get() {
        // The providerProvider result is cast to the raw InjectionViewModelProvider, so its type
        // argument is not checked.
        return viewModel(this.module, (InjectionViewModelProvider) this.providerProvider.get(), (DsiDeepLinkActivity) this.activityProvider.get());
    }
}
