/*
 * Supplies TokenIssueMvp.View by passing the activity from its provider through
 * TokenIssueModule.view, which returns the same object. A null result makes
 * checkNotNullFromProvides throw a NullPointerException.
 */
package com.taltevio.erste.ui.token.issue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenIssueModule_ViewFactory implements Factory {
    private final Provider activityProvider;
    private final TokenIssueModule module;

    public TokenIssueModule_ViewFactory(TokenIssueModule tokenIssueModule, Provider provider) {
        this.module = tokenIssueModule;
        this.activityProvider = provider;
    }

    public static TokenIssueModule_ViewFactory create(TokenIssueModule tokenIssueModule, Provider provider) {
        return new TokenIssueModule_ViewFactory(tokenIssueModule, provider);
    }

    public static TokenIssueMvp.View view(TokenIssueModule tokenIssueModule, TokenIssueActivity tokenIssueActivity) {
        return Preconditions.checkNotNullFromProvides(tokenIssueModule.view(tokenIssueActivity));
    }

    @Override
    public TokenIssueMvp.View get() {
        // The cast assumes the provider yields a TokenIssueActivity; anything else throws
        // ClassCastException.
        return view(this.module, (TokenIssueActivity) this.activityProvider.get());
    }
}
