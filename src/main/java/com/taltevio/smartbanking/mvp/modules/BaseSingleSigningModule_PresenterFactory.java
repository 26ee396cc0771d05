/*
 * Dagger Factory for the SigningPresenter that BaseSingleSigningModule.presenter provides. get()
 * takes an object from the held provider, casts it to SigningPresenterImpl and passes it to the
 * static presenter. That method calls the module method and throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides if the result is null.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.SigningPresenterImpl;

import javax.inject.Provider;

public final class BaseSingleSigningModule_PresenterFactory implements Factory {
    private final BaseSingleSigningModule module;

    private final Provider presenterProvider;

    public BaseSingleSigningModule_PresenterFactory(BaseSingleSigningModule module,
            Provider presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static BaseSingleSigningModule_PresenterFactory create(BaseSingleSigningModule module,
            Provider presenterProvider) {
        return new BaseSingleSigningModule_PresenterFactory(module, presenterProvider);
    }

    public static SigningPresenter presenter(BaseSingleSigningModule instance,
            SigningPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
    }

    @Override
    public SigningPresenter get() {
        // Nothing is cached here: each get() asks the provider again and calls the module method
        // anew.
        return presenter(module, (SigningPresenterImpl) presenterProvider.get());
    }
}
