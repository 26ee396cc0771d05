/*
 * Supplies BaseMvp.ErrorListener by taking the activity from its provider and passing it to
 * TokenSelectionModule.errorListener. The static method serves callers that already hold the
 * activity, and null-checks the result so a null from the module fails immediately. Because the
 * module builds a new delegate each time, every get() returns a new listener.
 */
package com.taltevio.erste.ui.token.selection;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenSelectionModule_ErrorListenerFactory implements Factory {
    private final Provider activityProvider;
    private final TokenSelectionModule module;

    public TokenSelectionModule_ErrorListenerFactory(TokenSelectionModule tokenSelectionModule, Provider provider) {
        this.module = tokenSelectionModule;
        this.activityProvider = provider;
    }

    public static TokenSelectionModule_ErrorListenerFactory create(TokenSelectionModule tokenSelectionModule, Provider provider) {
        return new TokenSelectionModule_ErrorListenerFactory(tokenSelectionModule, provider);
    }

    public static BaseMvp.ErrorListener errorListener(TokenSelectionModule tokenSelectionModule, TokenSelectionActivity tokenSelectionActivity) {
        return Preconditions.checkNotNullFromProvides(tokenSelectionModule.errorListener(tokenSelectionActivity));
    }

    public BaseMvp.ErrorListener get() {
        return errorListener(this.module, (TokenSelectionActivity) this.activityProvider.get());
    }
}
