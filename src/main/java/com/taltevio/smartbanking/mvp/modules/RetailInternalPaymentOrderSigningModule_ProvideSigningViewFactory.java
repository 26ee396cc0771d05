/*
 * Supplies SigningView by passing the current RetailPaymentOrderSigningActivity from
 * activityProvider to the module's provideSigningView. The BaseMvp.View and
 * RetailPaymentOrderSigningView factories also take a provider of this activity type.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity;
import com.taltevio.smartbanking.mvp.views.SigningView;

import javax.inject.Provider;

public final class RetailInternalPaymentOrderSigningModule_ProvideSigningViewFactory implements Factory<SigningView> {
    private final RetailInternalPaymentOrderSigningModule module;

    private final Provider<RetailPaymentOrderSigningActivity> activityProvider;

    public RetailInternalPaymentOrderSigningModule_ProvideSigningViewFactory(RetailInternalPaymentOrderSigningModule module, Provider<RetailPaymentOrderSigningActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override public SigningView get() {
        // Each call reads activityProvider again and reruns the module method, because this
        // factory caches nothing.
        return provideSigningView(module, activityProvider.get());
    }

    public static RetailInternalPaymentOrderSigningModule_ProvideSigningViewFactory create(RetailInternalPaymentOrderSigningModule module, Provider<RetailPaymentOrderSigningActivity> activityProvider) {
        return new RetailInternalPaymentOrderSigningModule_ProvideSigningViewFactory(module, activityProvider);
    }

    /**
     * Throws NullPointerException when the module returns null, so a null view cannot reach the
     * code that asked for a SigningView.
     */
    public static SigningView provideSigningView(RetailInternalPaymentOrderSigningModule instance, RetailPaymentOrderSigningActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideSigningView(activity));
    }
}
