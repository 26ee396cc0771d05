/*
 * Dagger Factory for ExchangeSigningView from ExchangeSigningModule.view. get() takes the activity
 * from the held provider, casts it to ExchangeSigningActivity and passes it to the static view.
 * That method returns the activity through the module method and throws a NullPointerException
 * through Preconditions.checkNotNullFromProvides if the result is null.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity;
import com.taltevio.smartbanking.mvp.views.ExchangeSigningView;

import javax.inject.Provider;

public final class ExchangeSigningModule_ViewFactory implements Factory {
    private final ExchangeSigningModule module;

    private final Provider activityProvider;

    public ExchangeSigningModule_ViewFactory(ExchangeSigningModule module,
            Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ExchangeSigningModule_ViewFactory create(ExchangeSigningModule module,
            Provider activityProvider) {
        return new ExchangeSigningModule_ViewFactory(module, activityProvider);
    }

    public static ExchangeSigningView view(ExchangeSigningModule instance,
            ExchangeSigningActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.view(activity));
    }

    @Override
    public ExchangeSigningView get() {
        // The activity is fetched anew on every get(), and nothing is cached in this factory.
        return view(module, (ExchangeSigningActivity) activityProvider.get());
    }
}
