/*
 * Supplies TokenSelectionMvp.View by taking the activity from its provider and returning it
 * through TokenSelectionModule.view. The static method performs the same step when the activity is
 * already at hand. Its null check makes a module method that returns null fail immediately.
 */
package com.taltevio.erste.ui.token.selection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenSelectionModule_ViewFactory implements Factory {
    private final Provider activityProvider;
    private final TokenSelectionModule module;

    public TokenSelectionModule_ViewFactory(TokenSelectionModule tokenSelectionModule, Provider provider) {
        this.module = tokenSelectionModule;
        this.activityProvider = provider;
    }

    public static TokenSelectionModule_ViewFactory create(TokenSelectionModule tokenSelectionModule, Provider provider) {
        return new TokenSelectionModule_ViewFactory(tokenSelectionModule, provider);
    }

    public static TokenSelectionMvp.View view(TokenSelectionModule tokenSelectionModule, TokenSelectionActivity tokenSelectionActivity) {
        return Preconditions.checkNotNullFromProvides(tokenSelectionModule.view(tokenSelectionActivity));
    }

    public TokenSelectionMvp.View get() {
        return view(this.module, (TokenSelectionActivity) this.activityProvider.get());
    }
}
