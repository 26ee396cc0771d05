/*
 * Supplies BaseMvp.ErrorListener through the module's errorListener method. A null result is
 * rejected with NullPointerException.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

public final class SingleSigningModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
    private final SingleSigningModule module;

    public SingleSigningModule_ErrorListenerFactory(SingleSigningModule module) {
        this.module = module;
    }

    @Override public BaseMvp.ErrorListener get() {
        // Nothing is cached, so each call runs the module method again, and the module creates a
        // new ErrorHandlerDelegate every time.
        return errorListener(module);
    }

    public static SingleSigningModule_ErrorListenerFactory create(SingleSigningModule module) {
        return new SingleSigningModule_ErrorListenerFactory(module);
    }

    public static BaseMvp.ErrorListener errorListener(SingleSigningModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.errorListener());
    }
}
