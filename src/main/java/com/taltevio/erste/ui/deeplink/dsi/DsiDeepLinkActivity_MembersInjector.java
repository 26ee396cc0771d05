/*
 * Injects the fields of a DsiDeepLinkActivity: first the Android injector through
 * BaseActivity_MembersInjector, then its viewModel from a second provider.
 */
package com.taltevio.erste.ui.deeplink.dsi;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiDeepLinkActivity_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;

    private final Provider viewModelProvider;

    /**
     * The providers are only stored here, so nothing is resolved while this injector is built.
     * Each provider is then called once per injectMembers call.
     */
    public DsiDeepLinkActivity_MembersInjector(Provider androidInjectorProvider, Provider viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider androidInjectorProvider, Provider viewModelProvider) {
        return new DsiDeepLinkActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    /**
     * Assigns the view model directly to the activity's viewModel field, which must be visible to
     * this package. The static form lets a caller set a view model without any providers.
     */
    @ViewModelInjection
    @InjectedFieldSignature("com.taltevio.erste.ui.deeplink.dsi.DsiDeepLinkActivity.viewModel")
    public static void injectViewModel(DsiDeepLinkActivity dsiDeepLinkActivity, DsiDeepLinkViewModel dsiDeepLinkViewModel) {
        dsiDeepLinkActivity.viewModel = dsiDeepLinkViewModel;
    }

    /**
     * Any argument that is not a DsiDeepLinkActivity throws ClassCastException, leaving the
     * activity unchanged.
     */
    public void injectMembers(Object instance) {
        injectMembers((DsiDeepLinkActivity) instance);
    }

    public void injectMembers(DsiDeepLinkActivity dsiDeepLinkActivity) {
        BaseActivity_MembersInjector.injectAndroidInjector(dsiDeepLinkActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectViewModel(dsiDeepLinkActivity, (DsiDeepLinkViewModel) this.viewModelProvider.get());
    }
}
