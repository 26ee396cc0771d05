/*
 * Supplies the @ActivityContext Context by taking the activity from its provider and passing it to
 * TokenSelectionModule.context. The static context method does the same for callers that already
 * hold the activity. Its result is checked for null, so a module method that returns null fails at
 * once instead of injecting null. Each get() call asks the provider again.
 */
package com.taltevio.erste.ui.token.selection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenSelectionModule_ContextFactory implements Factory {
    private final Provider activityProvider;
    private final TokenSelectionModule module;

    public TokenSelectionModule_ContextFactory(TokenSelectionModule tokenSelectionModule, Provider provider) {
        this.module = tokenSelectionModule;
        this.activityProvider = provider;
    }

    public static TokenSelectionModule_ContextFactory create(TokenSelectionModule tokenSelectionModule, Provider provider) {
        return new TokenSelectionModule_ContextFactory(tokenSelectionModule, provider);
    }

    public static Context context(TokenSelectionModule tokenSelectionModule, TokenSelectionActivity tokenSelectionActivity) {
        return Preconditions.checkNotNullFromProvides(tokenSelectionModule.context(tokenSelectionActivity));
    }

    public Context get() {
        return context(this.module, (TokenSelectionActivity) this.activityProvider.get());
    }
}
