package com.taltevio.erste.ui.token.issue;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the activity as TokenIssueMvp.View through TokenIssueModule.view. The provider must
 * yield a TokenIssueActivity.
 */
public final class TokenIssueModule_ViewFactory implements c_2 {
    private final a_2 activityProvider;
    private final TokenIssueModule module;

    public TokenIssueModule_ViewFactory(TokenIssueModule tokenIssueModule, a_2 provider) {
        this.module = tokenIssueModule;
        this.activityProvider = provider;
    }

    public static TokenIssueModule_ViewFactory create(TokenIssueModule tokenIssueModule, a_2 provider) {
        return new TokenIssueModule_ViewFactory(tokenIssueModule, provider);
    }

    public static TokenIssueMvp.View view(TokenIssueModule tokenIssueModule, TokenIssueActivity tokenIssueActivity) {
        return (TokenIssueMvp.View) e_2.e(tokenIssueModule.view(tokenIssueActivity));
    }

    @Override
    public TokenIssueMvp.View get() {
        return view(this.module, (TokenIssueActivity) this.activityProvider.get());
    }
}
