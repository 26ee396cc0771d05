/*
 * Supplies the RetailPaymentOrderSigningPresenter used for internal payment order signing. It
 * gathers an internal presenter implementation, a hub presenter implementation and a
 * PaymentOrderDirection, passes all three to the module's providePresenter, and returns whatever
 * the module yields. get() calls all three providers on every request, so both implementation
 * providers are invoked even though only one presenter comes back. A null result from the module
 * is rejected with NullPointerException.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.presenters.RetailPaymentOrderSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.RetailInternalPaymentOrderSigningPresenterImpl;
import com.taltevio.smartbanking.mvp.presenters.impl.RetailPaymentOrderSigningPresenterImpl;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.PaymentOrderDirection;

import javax.inject.Provider;

public final class RetailInternalPaymentOrderSigningModule_ProvidePresenterFactory implements Factory<RetailPaymentOrderSigningPresenter> {
    private final RetailInternalPaymentOrderSigningModule module;

    /**
     * The internal and hub implementation providers are held side by side because the module
     * method takes both at once.
     */
    private final Provider<RetailInternalPaymentOrderSigningPresenterImpl> internalSigningPresenterProvider;

    private final Provider<RetailPaymentOrderSigningPresenterImpl> hubSigningPresenterProvider;

    /**
     * Direction arrives through its own provider, so a PaymentOrderDirection binding must exist in
     * the same graph as this factory.
     */
    private final Provider<PaymentOrderDirection> directionProvider;

    public RetailInternalPaymentOrderSigningModule_ProvidePresenterFactory(RetailInternalPaymentOrderSigningModule module, Provider<RetailInternalPaymentOrderSigningPresenterImpl> internalSigningPresenterProvider, Provider<RetailPaymentOrderSigningPresenterImpl> hubSigningPresenterProvider, Provider<PaymentOrderDirection> directionProvider) {
        this.module = module;
        this.internalSigningPresenterProvider = internalSigningPresenterProvider;
        this.hubSigningPresenterProvider = hubSigningPresenterProvider;
        this.directionProvider = directionProvider;
    }

    /**
     * The arguments must go in the order internal presenter, hub presenter, direction, because
     * that is the module method's parameter order. Swapping the two presenter providers would pass
     * the wrong implementations.
     */
    @Override public RetailPaymentOrderSigningPresenter get() {
        return providePresenter(module, internalSigningPresenterProvider.get(), hubSigningPresenterProvider.get(), directionProvider.get());
    }

    public static RetailInternalPaymentOrderSigningModule_ProvidePresenterFactory create(RetailInternalPaymentOrderSigningModule module, Provider<RetailInternalPaymentOrderSigningPresenterImpl> internalSigningPresenterProvider, Provider<RetailPaymentOrderSigningPresenterImpl> hubSigningPresenterProvider, Provider<PaymentOrderDirection> directionProvider) {
        return new RetailInternalPaymentOrderSigningModule_ProvidePresenterFactory(module, internalSigningPresenterProvider, hubSigningPresenterProvider, directionProvider);
    }

    /**
     * Static form for callers that already hold all three values. It applies the same null check
     * as get() and throws NullPointerException if the module returns null.
     */
    public static RetailPaymentOrderSigningPresenter providePresenter(RetailInternalPaymentOrderSigningModule instance, RetailInternalPaymentOrderSigningPresenterImpl internalSigningPresenter, RetailPaymentOrderSigningPresenterImpl hubSigningPresenter, PaymentOrderDirection direction) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(internalSigningPresenter, hubSigningPresenter, direction));
    }
}
