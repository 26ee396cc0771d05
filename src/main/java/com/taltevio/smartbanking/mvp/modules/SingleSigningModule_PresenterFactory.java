/*
 * Supplies SigningPresenter by getting a SigningPresenterImpl from presenterProvider and passing
 * it through the module's presenter method, which returns it typed as the interface.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.SigningPresenterImpl;

import javax.inject.Provider;

public final class SingleSigningModule_PresenterFactory implements Factory<SigningPresenter> {
    private final SingleSigningModule module;

    private final Provider<SigningPresenterImpl> presenterProvider;

    public SingleSigningModule_PresenterFactory(SingleSigningModule module, Provider<SigningPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override public SigningPresenter get() {
        // Each call asks presenterProvider again, so whether callers share a presenter depends on
        // the implementation's scope, not on this factory.
        return presenter(module, presenterProvider.get());
    }

    public static SingleSigningModule_PresenterFactory create(SingleSigningModule module, Provider<SigningPresenterImpl> presenterProvider) {
        return new SingleSigningModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * Static form for callers that already hold the implementation. Like get(), it throws
     * NullPointerException if the module returns null.
     */
    public static SigningPresenter presenter(SingleSigningModule instance, SigningPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
    }
}
