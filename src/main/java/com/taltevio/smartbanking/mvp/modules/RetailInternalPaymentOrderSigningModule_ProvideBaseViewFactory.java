/*
 * Supplies BaseMvp.View by reading the current RetailPaymentOrderSigningActivity from
 * activityProvider and passing it to the module's provideBaseView. A component can either keep a
 * factory instance made by create and call get(), or call the static provideBaseView directly when
 * it already has the activity.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity;

import javax.inject.Provider;

public final class RetailInternalPaymentOrderSigningModule_ProvideBaseViewFactory implements Factory<BaseMvp.View> {
    private final RetailInternalPaymentOrderSigningModule module;

    private final Provider<RetailPaymentOrderSigningActivity> activityProvider;

    public RetailInternalPaymentOrderSigningModule_ProvideBaseViewFactory(RetailInternalPaymentOrderSigningModule module, Provider<RetailPaymentOrderSigningActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Nothing is cached here, so each call asks activityProvider again and runs the module method
     * again.
     */
    @Override public BaseMvp.View get() {
        return provideBaseView(module, activityProvider.get());
    }

    public static RetailInternalPaymentOrderSigningModule_ProvideBaseViewFactory create(RetailInternalPaymentOrderSigningModule module, Provider<RetailPaymentOrderSigningActivity> activityProvider) {
        return new RetailInternalPaymentOrderSigningModule_ProvideBaseViewFactory(module, activityProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so a
     * missing view fails at injection time rather than later.
     */
    public static BaseMvp.View provideBaseView(RetailInternalPaymentOrderSigningModule instance, RetailPaymentOrderSigningActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideBaseView(activity));
    }
}
