package com.taltevio.smartbanking.mvp.modules;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.PaymentOrderDirection;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity;

import mb.a_2;

public final class RetailInternalPaymentOrderSigningModule_OrderDirectionFactory implements c_2 {
    private final RetailInternalPaymentOrderSigningModule module;

    private final a_2 activityProvider;

    public RetailInternalPaymentOrderSigningModule_OrderDirectionFactory(
            RetailInternalPaymentOrderSigningModule module, a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static RetailInternalPaymentOrderSigningModule_OrderDirectionFactory create(
            RetailInternalPaymentOrderSigningModule module, a_2 activityProvider) {
        return new RetailInternalPaymentOrderSigningModule_OrderDirectionFactory(module, activityProvider);
    }

    /**
     * Reads the direction through the module, which asks the activity for it on each call.
     */
    public static PaymentOrderDirection orderDirection(RetailInternalPaymentOrderSigningModule instance,
            RetailPaymentOrderSigningActivity activity) {
        return (PaymentOrderDirection) e_2.e(instance.orderDirection(activity));
    }

    /**
     * The object from activityProvider.get() is cast to RetailPaymentOrderSigningActivity. Any
     * other type throws ClassCastException.
     */
    @Override
    public PaymentOrderDirection get() {
        return orderDirection(module, (RetailPaymentOrderSigningActivity) activityProvider.get());
    }
}
