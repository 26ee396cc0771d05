/*
 * Supplies BaseMvp.ErrorListener by passing the activity from its provider to
 * TokenIssueModule.errorListener. checkNotNullFromProvides throws a NullPointerException if the
 * module returns null.
 */
package com.taltevio.erste.ui.token.issue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class TokenIssueModule_ErrorListenerFactory implements Factory {
    private final Provider activityProvider;
    private final TokenIssueModule module;

    public TokenIssueModule_ErrorListenerFactory(TokenIssueModule tokenIssueModule, Provider provider) {
        this.module = tokenIssueModule;
        this.activityProvider = provider;
    }

    public static TokenIssueModule_ErrorListenerFactory create(TokenIssueModule tokenIssueModule, Provider provider) {
        return new TokenIssueModule_ErrorListenerFactory(tokenIssueModule, provider);
    }

    public static BaseMvp.ErrorListener errorListener(TokenIssueModule tokenIssueModule, TokenIssueActivity tokenIssueActivity) {
        return Preconditions.checkNotNullFromProvides(tokenIssueModule.errorListener(tokenIssueActivity));
    }

    @Override
    public BaseMvp.ErrorListener get() {
        // Each get() calls the module again, and the module wraps the activity in a new
        // ErrorHandlerDelegate every time, so two lookups give two distinct listeners.
        return errorListener(this.module, (TokenIssueActivity) this.activityProvider.get());
    }
}
