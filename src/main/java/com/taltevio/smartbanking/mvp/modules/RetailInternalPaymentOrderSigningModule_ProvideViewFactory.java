/*
 * Supplies RetailPaymentOrderSigningView by passing the current RetailPaymentOrderSigningActivity
 * from activityProvider to the module's provideView. Instances come from create, and the static
 * provideView serves callers that already hold an activity.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity;
import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;

import javax.inject.Provider;

public final class RetailInternalPaymentOrderSigningModule_ProvideViewFactory implements Factory<RetailPaymentOrderSigningView> {
    private final RetailInternalPaymentOrderSigningModule module;

    private final Provider<RetailPaymentOrderSigningActivity> activityProvider;

    public RetailInternalPaymentOrderSigningModule_ProvideViewFactory(RetailInternalPaymentOrderSigningModule module, Provider<RetailPaymentOrderSigningActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override public RetailPaymentOrderSigningView get() {
        // Each get() resolves the activity anew and calls the module again, because nothing is
        // cached at this level.
        return provideView(module, activityProvider.get());
    }

    public static RetailInternalPaymentOrderSigningModule_ProvideViewFactory create(RetailInternalPaymentOrderSigningModule module, Provider<RetailPaymentOrderSigningActivity> activityProvider) {
        return new RetailInternalPaymentOrderSigningModule_ProvideViewFactory(module, activityProvider);
    }

    /**
     * A null return from the module method is turned into a NullPointerException here, not passed
     * on to the injection site.
     */
    public static RetailPaymentOrderSigningView provideView(RetailInternalPaymentOrderSigningModule instance, RetailPaymentOrderSigningActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
    }
}
