package com.taltevio.smartbanking.mvp.modules;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity;
import com.taltevio.smartbanking.mvp.views.SigningView;

import mb.a_2;

public final class ExchangeSigningModule_ProvideSigningViewFactory implements c_2 {
    private final ExchangeSigningModule module;

    private final a_2 activityProvider;

    public ExchangeSigningModule_ProvideSigningViewFactory(ExchangeSigningModule module,
            a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ExchangeSigningModule_ProvideSigningViewFactory create(
            ExchangeSigningModule module, a_2 activityProvider) {
        return new ExchangeSigningModule_ProvideSigningViewFactory(module, activityProvider);
    }

    /**
     * Yields the exchange activity as a SigningView, the type the base signing bindings take.
     */
    public static SigningView provideSigningView(ExchangeSigningModule instance,
            ExchangeSigningActivity activity) {
        return (SigningView) e_2.e(instance.provideSigningView(activity));
    }

    /**
     * The object from activityProvider.get() is cast to ExchangeSigningActivity. Any other type
     * throws ClassCastException.
     */
    @Override
    public SigningView get() {
        return provideSigningView(module, (ExchangeSigningActivity) activityProvider.get());
    }
}
