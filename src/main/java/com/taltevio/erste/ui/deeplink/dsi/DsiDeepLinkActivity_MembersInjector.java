package com.taltevio.erste.ui.deeplink.dsi;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

public final class DsiDeepLinkActivity_MembersInjector implements b_2 {
    private final a_2 androidInjectorProvider;

    private final a_2 viewModelProvider;

    public DsiDeepLinkActivity_MembersInjector(a_2 androidInjectorProvider, a_2 viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static b_2 create(a_2 androidInjectorProvider, a_2 viewModelProvider) {
        return new DsiDeepLinkActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @ViewModelInjection
    public static void injectViewModel(DsiDeepLinkActivity dsiDeepLinkActivity, DsiDeepLinkViewModel dsiDeepLinkViewModel) {
        dsiDeepLinkActivity.viewModel = dsiDeepLinkViewModel;
    }

    /**
     * Casts without checking, so any type other than DsiDeepLinkActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((DsiDeepLinkActivity) instance);
    }

    /**
     * Base-activity injection runs before the view model is set. The provider is asked again on
     * every call, so reinjecting replaces the current view model.
     */
    public void injectMembers(DsiDeepLinkActivity dsiDeepLinkActivity) {
        BaseActivity_MembersInjector.injectAndroidInjector(dsiDeepLinkActivity, (e_2) this.androidInjectorProvider.get());
        injectViewModel(dsiDeepLinkActivity, (DsiDeepLinkViewModel) this.viewModelProvider.get());
    }
}
