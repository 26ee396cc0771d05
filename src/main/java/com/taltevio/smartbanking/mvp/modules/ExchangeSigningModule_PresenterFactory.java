package com.taltevio.smartbanking.mvp.modules;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.presenters.ExchangeSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.ExchangeSigningPresenterImpl;

import mb.a_2;

public final class ExchangeSigningModule_PresenterFactory implements c_2 {
    private final ExchangeSigningModule module;

    private final a_2 presenterProvider;

    public ExchangeSigningModule_PresenterFactory(ExchangeSigningModule module,
            a_2 presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ExchangeSigningModule_PresenterFactory create(ExchangeSigningModule module,
            a_2 presenterProvider) {
        return new ExchangeSigningModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * Maps the concrete ExchangeSigningPresenterImpl to the ExchangeSigningPresenter interface
     * through the module.
     */
    public static ExchangeSigningPresenter presenter(ExchangeSigningModule instance,
            ExchangeSigningPresenterImpl presenter) {
        return (ExchangeSigningPresenter) e_2.e(instance.presenter(presenter));
    }

    /**
     * The object from presenterProvider.get() is cast to ExchangeSigningPresenterImpl. Any other
     * type throws ClassCastException.
     */
    @Override
    public ExchangeSigningPresenter get() {
        return presenter(module, (ExchangeSigningPresenterImpl) presenterProvider.get());
    }
}
