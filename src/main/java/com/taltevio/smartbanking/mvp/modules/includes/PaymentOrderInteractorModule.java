/*
 * Dagger module that binds PaymentOrderInteractor to PaymentOrderInteractorImpl, where both types
 * come from the erste data payments package.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PaymentOrderInteractorModule {

    /**
     * Dagger must be able to build PaymentOrderInteractorImpl, because this binding only aliases
     * it.
     */
    @Binds
    abstract PaymentOrderInteractor interactor(PaymentOrderInteractorImpl interactor);

}
