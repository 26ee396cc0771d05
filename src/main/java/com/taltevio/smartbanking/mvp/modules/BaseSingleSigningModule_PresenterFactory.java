package com.taltevio.smartbanking.mvp.modules;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.SigningPresenterImpl;

import mb.a_2;

public final class BaseSingleSigningModule_PresenterFactory implements c_2 {
    private final BaseSingleSigningModule module;

    private final a_2 presenterProvider;

    public BaseSingleSigningModule_PresenterFactory(BaseSingleSigningModule module,
            a_2 presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static BaseSingleSigningModule_PresenterFactory create(BaseSingleSigningModule module,
            a_2 presenterProvider) {
        return new BaseSingleSigningModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * Static entry point that lets the module map the concrete SigningPresenterImpl to the
     * SigningPresenter interface.
     */
    public static SigningPresenter presenter(BaseSingleSigningModule instance,
            SigningPresenterImpl presenter) {
        return (SigningPresenter) e_2.e(instance.presenter(presenter));
    }

    /**
     * The object from presenterProvider.get() is cast to SigningPresenterImpl. Any other type
     * throws ClassCastException.
     */
    @Override
    public SigningPresenter get() {
        return presenter(module, (SigningPresenterImpl) presenterProvider.get());
    }
}
