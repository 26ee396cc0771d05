/*
 * Supplies RetailPaymentOrderSigningPresenter by getting a RetailPaymentOrderSigningPresenterImpl
 * from presenterProvider and passing it through the module's providePresenter. If the module
 * returns null, NullPointerException is thrown instead of a null presenter.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.presenters.RetailPaymentOrderSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.RetailPaymentOrderSigningPresenterImpl;

import javax.inject.Provider;

public final class RetailPaymentOrderSigningModule_ProvidePresenterFactory implements Factory<RetailPaymentOrderSigningPresenter> {
    private final RetailPaymentOrderSigningModule module;

    private final Provider<RetailPaymentOrderSigningPresenterImpl> presenterProvider;

    public RetailPaymentOrderSigningModule_ProvidePresenterFactory(RetailPaymentOrderSigningModule module, Provider<RetailPaymentOrderSigningPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Each call asks presenterProvider again, so whether instances repeat depends on how the
     * implementation is scoped, not on this factory.
     */
    @Override public RetailPaymentOrderSigningPresenter get() {
        return providePresenter(module, presenterProvider.get());
    }

    public static RetailPaymentOrderSigningModule_ProvidePresenterFactory create(RetailPaymentOrderSigningModule module, Provider<RetailPaymentOrderSigningPresenterImpl> presenterProvider) {
        return new RetailPaymentOrderSigningModule_ProvidePresenterFactory(module, presenterProvider);
    }

    /**
     * Static form for callers that already hold the implementation. It applies the same null check
     * as get().
     */
    public static RetailPaymentOrderSigningPresenter providePresenter(RetailPaymentOrderSigningModule instance, RetailPaymentOrderSigningPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
    }
}
