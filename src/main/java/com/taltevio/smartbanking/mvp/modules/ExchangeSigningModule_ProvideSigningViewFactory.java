/*
 * Dagger Factory for the SigningView from ExchangeSigningModule.provideSigningView. get() takes
 * the activity from the held provider, casts it to ExchangeSigningActivity and passes it to the
 * static provideSigningView. That method returns the activity as the SigningView through the
 * module and throws a NullPointerException through Preconditions.checkNotNullFromProvides on a
 * null result.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity;
import com.taltevio.smartbanking.mvp.views.SigningView;

import javax.inject.Provider;

public final class ExchangeSigningModule_ProvideSigningViewFactory implements Factory {
    private final ExchangeSigningModule module;

    /**
     * This is a raw Provider, so get() casts its result, and an object that is not an
     * ExchangeSigningActivity fails with ClassCastException.
     */
    private final Provider activityProvider;

    public ExchangeSigningModule_ProvideSigningViewFactory(ExchangeSigningModule module,
            Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ExchangeSigningModule_ProvideSigningViewFactory create(
            ExchangeSigningModule module, Provider activityProvider) {
        return new ExchangeSigningModule_ProvideSigningViewFactory(module, activityProvider);
    }

    public static SigningView provideSigningView(ExchangeSigningModule instance,
            ExchangeSigningActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideSigningView(activity));
    }

    @Override
    public SigningView get() {
        return provideSigningView(module, (ExchangeSigningActivity) activityProvider.get());
    }
}
