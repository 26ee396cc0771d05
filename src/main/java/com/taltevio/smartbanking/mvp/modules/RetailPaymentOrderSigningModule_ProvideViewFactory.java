/*
 * Supplies RetailPaymentOrderSigningView straight from the module's provideView. The view is held
 * by the module, so no provider is needed.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;

public final class RetailPaymentOrderSigningModule_ProvideViewFactory implements Factory<RetailPaymentOrderSigningView> {
    private final RetailPaymentOrderSigningModule module;

    public RetailPaymentOrderSigningModule_ProvideViewFactory(RetailPaymentOrderSigningModule module) {
        this.module = module;
    }

    @Override public RetailPaymentOrderSigningView get() {
        // Returns whatever view the module was built with; the same module yields the same view on
        // every call.
        return provideView(module);
    }

    public static RetailPaymentOrderSigningModule_ProvideViewFactory create(RetailPaymentOrderSigningModule module) {
        return new RetailPaymentOrderSigningModule_ProvideViewFactory(module);
    }

    /**
     * Throws NullPointerException when the module returns null, for example when the module was
     * built with a null view.
     */
    public static RetailPaymentOrderSigningView provideView(RetailPaymentOrderSigningModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
