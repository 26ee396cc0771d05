/*
 * Dagger Factory for the ExchangeSigningPresenter from ExchangeSigningModule.presenter. get()
 * takes the implementation from the held provider, casts it to ExchangeSigningPresenterImpl and
 * passes it to the static presenter. That method goes through the module method and throws a
 * NullPointerException through Preconditions.checkNotNullFromProvides if the result is null.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.presenters.ExchangeSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.ExchangeSigningPresenterImpl;

import javax.inject.Provider;

public final class ExchangeSigningModule_PresenterFactory implements Factory {
    private final ExchangeSigningModule module;

    private final Provider presenterProvider;

    public ExchangeSigningModule_PresenterFactory(ExchangeSigningModule module,
            Provider presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ExchangeSigningModule_PresenterFactory create(ExchangeSigningModule module,
            Provider presenterProvider) {
        return new ExchangeSigningModule_PresenterFactory(module, presenterProvider);
    }

    public static ExchangeSigningPresenter presenter(ExchangeSigningModule instance,
            ExchangeSigningPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
    }

    @Override
    public ExchangeSigningPresenter get() {
        // Each call asks the provider anew, and this factory holds no instance of its own.
        return presenter(module, (ExchangeSigningPresenterImpl) presenterProvider.get());
    }
}
