package com.taltevio.erste.ui.token.issue;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

public final class TokenIssueModule_ContextFactory implements c_2 {
    private final a_2 activityProvider;
    private final TokenIssueModule module;

    public TokenIssueModule_ContextFactory(TokenIssueModule tokenIssueModule, a_2 provider) {
        this.module = tokenIssueModule;
        this.activityProvider = provider;
    }

    public static TokenIssueModule_ContextFactory create(TokenIssueModule tokenIssueModule, a_2 provider) {
        return new TokenIssueModule_ContextFactory(tokenIssueModule, provider);
    }

    /**
     * Static form for callers that already hold the module and the activity.
     */
    public static Context context(TokenIssueModule tokenIssueModule, TokenIssueActivity tokenIssueActivity) {
        return (Context) e_2.e(tokenIssueModule.context(tokenIssueActivity));
    }

    @Override
    public Context get() {
        return context(this.module, (TokenIssueActivity) this.activityProvider.get());
    }
}
