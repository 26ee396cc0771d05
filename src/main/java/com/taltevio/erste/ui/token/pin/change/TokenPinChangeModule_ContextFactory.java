/*
 * Supplies the activity-qualified Context by taking the activity from its provider and passing it
 * to the module's context method.
 */
package com.taltevio.erste.ui.token.pin.change;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TokenPinChangeModule_ContextFactory implements Factory<Context> {
    private final TokenPinChangeModule module;

    private final Provider<TokenPinChangeActivity> activityProvider;

    public TokenPinChangeModule_ContextFactory(TokenPinChangeModule module,
                                               Provider<TokenPinChangeActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static Context context(TokenPinChangeModule instance, TokenPinChangeActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a Context from here is never null.
        return Preconditions.checkNotNullFromProvides(instance.context(activity));
    }

    public static TokenPinChangeModule_ContextFactory create(TokenPinChangeModule module,
                                                             Provider<TokenPinChangeActivity> activityProvider) {
        return new TokenPinChangeModule_ContextFactory(module, activityProvider);
    }

    @Override
    public Context get() {
        // Each get() asks the provider for the activity again and calls the module method anew.
        return context(module, activityProvider.get());
    }
}
