/*
 * Dagger Factory for the error listener that BaseSingleSigningModule.errorListener provides. get()
 * takes a view from the held provider, casts it to SigningView and passes it to the static
 * errorListener. That method calls the module method and throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides if the result is null.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.views.SigningView;

import javax.inject.Provider;

public final class BaseSingleSigningModule_ErrorListenerFactory implements Factory {
    private final BaseSingleSigningModule module;

    /**
     * This is a raw Provider, so get() must cast its result, and an object that is not a
     * SigningView fails there with ClassCastException.
     */
    private final Provider viewProvider;

    public BaseSingleSigningModule_ErrorListenerFactory(BaseSingleSigningModule module,
            Provider viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static BaseSingleSigningModule_ErrorListenerFactory create(
            BaseSingleSigningModule module,
            Provider viewProvider) {
        return new BaseSingleSigningModule_ErrorListenerFactory(module, viewProvider);
    }

    public static BaseMvp.ErrorListener errorListener(BaseSingleSigningModule instance,
            SigningView view) {
        return Preconditions.checkNotNullFromProvides(instance.errorListener(view));
    }

    @Override
    public BaseMvp.ErrorListener get() {
        return errorListener(module, (SigningView) viewProvider.get());
    }
}
