/*
 * Supplies the ActivityContext Context by taking the activity from its provider and passing it to
 * TokenIssueModule.context. The static context method does the same for a given activity. Through
 * Preconditions.checkNotNullFromProvides, it throws a NullPointerException if the module returns
 * null.
 */
package com.taltevio.erste.ui.token.issue;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenIssueModule_ContextFactory implements Factory {
    private final Provider activityProvider;
    private final TokenIssueModule module;

    public TokenIssueModule_ContextFactory(TokenIssueModule tokenIssueModule, Provider provider) {
        this.module = tokenIssueModule;
        this.activityProvider = provider;
    }

    public static TokenIssueModule_ContextFactory create(TokenIssueModule tokenIssueModule, Provider provider) {
        return new TokenIssueModule_ContextFactory(tokenIssueModule, provider);
    }

    public static Context context(TokenIssueModule tokenIssueModule, TokenIssueActivity tokenIssueActivity) {
        return Preconditions.checkNotNullFromProvides(tokenIssueModule.context(tokenIssueActivity));
    }

    @Override
    public Context get() {
        // Asks the provider for the activity on every get(), so no Context is cached here.
        return context(this.module, (TokenIssueActivity) this.activityProvider.get());
    }
}
