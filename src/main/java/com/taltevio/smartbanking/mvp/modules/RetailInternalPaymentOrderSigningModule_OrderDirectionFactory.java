/*
 * Dagger Factory for the PaymentOrderDirection from
 * RetailInternalPaymentOrderSigningModule.orderDirection. get() takes the activity from the held
 * provider, casts it to RetailPaymentOrderSigningActivity and passes it to the static
 * orderDirection. That method asks the activity for its direction through the module and throws a
 * NullPointerException through Preconditions.checkNotNullFromProvides when the direction is null.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.PaymentOrderDirection;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity;

import javax.inject.Provider;

public final class RetailInternalPaymentOrderSigningModule_OrderDirectionFactory implements Factory {
    private final RetailInternalPaymentOrderSigningModule module;

    private final Provider activityProvider;

    public RetailInternalPaymentOrderSigningModule_OrderDirectionFactory(
            RetailInternalPaymentOrderSigningModule module, Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static RetailInternalPaymentOrderSigningModule_OrderDirectionFactory create(
            RetailInternalPaymentOrderSigningModule module, Provider activityProvider) {
        return new RetailInternalPaymentOrderSigningModule_OrderDirectionFactory(module, activityProvider);
    }

    public static PaymentOrderDirection orderDirection(RetailInternalPaymentOrderSigningModule instance,
            RetailPaymentOrderSigningActivity activity) {
        // Because of this null check, a null paymentOrderDirection() fails here, before the
        // module's presenter choice ever compares it.
        return Preconditions.checkNotNullFromProvides(instance.orderDirection(activity));
    }

    @Override
    public PaymentOrderDirection get() {
        return orderDirection(module, (RetailPaymentOrderSigningActivity) activityProvider.get());
    }
}
