package com.taltevio.smartbanking.mvp.modules;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.views.SigningView;

import mb.a_2;

public final class BaseSingleSigningModule_ErrorListenerFactory implements c_2 {
    private final BaseSingleSigningModule module;

    private final a_2 viewProvider;

    public BaseSingleSigningModule_ErrorListenerFactory(BaseSingleSigningModule module,
            a_2 viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static BaseSingleSigningModule_ErrorListenerFactory create(
            BaseSingleSigningModule module,
            a_2 viewProvider) {
        return new BaseSingleSigningModule_ErrorListenerFactory(module, viewProvider);
    }

    /**
     * Static entry point that builds the listener from any module instance without needing a
     * factory object.
     */
    public static BaseMvp.ErrorListener errorListener(BaseSingleSigningModule instance,
            SigningView view) {
        return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(view));
    }

    /**
     * The object from viewProvider.get() is cast to SigningView. Any other type throws
     * ClassCastException here.
     */
    @Override
    public BaseMvp.ErrorListener get() {
        return errorListener(module, (SigningView) viewProvider.get());
    }
}
