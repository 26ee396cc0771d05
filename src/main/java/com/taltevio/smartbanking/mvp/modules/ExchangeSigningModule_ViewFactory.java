package com.taltevio.smartbanking.mvp.modules;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity;
import com.taltevio.smartbanking.mvp.views.ExchangeSigningView;

import mb.a_2;

public final class ExchangeSigningModule_ViewFactory implements c_2 {
    private final ExchangeSigningModule module;

    private final a_2 activityProvider;

    public ExchangeSigningModule_ViewFactory(ExchangeSigningModule module,
            a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ExchangeSigningModule_ViewFactory create(ExchangeSigningModule module,
            a_2 activityProvider) {
        return new ExchangeSigningModule_ViewFactory(module, activityProvider);
    }

    /**
     * The module returns the activity unchanged, so this view is the activity itself.
     */
    public static ExchangeSigningView view(ExchangeSigningModule instance,
            ExchangeSigningActivity activity) {
        return (ExchangeSigningView) e_2.e(instance.view(activity));
    }

    /**
     * The object from activityProvider.get() is cast to ExchangeSigningActivity. Any other type
     * throws ClassCastException.
     */
    @Override
    public ExchangeSigningView get() {
        return view(module, (ExchangeSigningActivity) activityProvider.get());
    }
}
