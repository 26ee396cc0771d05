/*
 * Provides this screen's View contract by returning the activity taken from the provider through
 * the module's view method.
 */
package com.taltevio.erste.ui.token.pin.change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TokenPinChangeModule_ViewFactory implements Factory<TokenPinChangeMvp.View> {
    private final TokenPinChangeModule module;

    private final Provider<TokenPinChangeActivity> activityProvider;

    public TokenPinChangeModule_ViewFactory(TokenPinChangeModule module,
                                            Provider<TokenPinChangeActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static TokenPinChangeModule_ViewFactory create(TokenPinChangeModule module,
                                                          Provider<TokenPinChangeActivity> activityProvider) {
        return new TokenPinChangeModule_ViewFactory(module, activityProvider);
    }

    public static TokenPinChangeMvp.View view(TokenPinChangeModule instance,
                                              TokenPinChangeActivity activity) {
        // Throws a NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(instance.view(activity));
    }

    @Override
    public TokenPinChangeMvp.View get() {
        // The activity itself is the view, so presenter calls on it go straight to the screen's
        // dialogs, keyboard and submit button.
        return view(module, activityProvider.get());
    }
}
