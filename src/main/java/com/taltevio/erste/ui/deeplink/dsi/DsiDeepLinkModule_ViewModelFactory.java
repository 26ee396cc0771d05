package com.taltevio.erste.ui.deeplink.dsi;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Delegates to one fixed DsiDeepLinkModule instance. Only the provider and the activity are
 * fetched again on each call.
 */
public final class DsiDeepLinkModule_ViewModelFactory implements c_2 {
    private final DsiDeepLinkModule module;

    private final a_2 providerProvider;

    private final a_2 activityProvider;

    public DsiDeepLinkModule_ViewModelFactory(DsiDeepLinkModule dsiDeepLinkModule, a_2 providerProvider, a_2 activityProvider) {
        this.module = dsiDeepLinkModule;
        this.providerProvider = providerProvider;
        this.activityProvider = activityProvider;
    }

    public static DsiDeepLinkModule_ViewModelFactory create(DsiDeepLinkModule dsiDeepLinkModule, a_2 providerProvider, a_2 activityProvider) {
        return new DsiDeepLinkModule_ViewModelFactory(dsiDeepLinkModule, providerProvider, activityProvider);
    }

    public static DsiDeepLinkViewModel viewModel(DsiDeepLinkModule dsiDeepLinkModule, InjectionViewModelProvider<DsiDeepLinkViewModel> injectionViewModelProvider, DsiDeepLinkActivity dsiDeepLinkActivity) {
        // The module's result is passed through the library's non-null check
        return (DsiDeepLinkViewModel) e_2.e(dsiDeepLinkModule.viewModel(injectionViewModelProvider, dsiDeepLinkActivity));
    }

    @Override
    public DsiDeepLinkViewModel get() {
        // Each call passes the current activity, so the module decides for each activity which
        // view model to return. A null from the module stops at the check above instead of
        // reaching the activity.
        return viewModel(this.module, (InjectionViewModelProvider) this.providerProvider.get(), (DsiDeepLinkActivity) this.activityProvider.get());
    }
}
