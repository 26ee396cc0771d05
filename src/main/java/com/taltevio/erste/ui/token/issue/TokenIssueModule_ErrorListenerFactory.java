package com.taltevio.erste.ui.token.issue;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the error listener through TokenIssueModule.errorListener. Every get() goes through the
 * module, which builds a new ErrorHandlerDelegate.
 */
public final class TokenIssueModule_ErrorListenerFactory implements c_2 {
    private final a_2 activityProvider;
    private final TokenIssueModule module;

    public TokenIssueModule_ErrorListenerFactory(TokenIssueModule tokenIssueModule, a_2 provider) {
        this.module = tokenIssueModule;
        this.activityProvider = provider;
    }

    public static TokenIssueModule_ErrorListenerFactory create(TokenIssueModule tokenIssueModule, a_2 provider) {
        return new TokenIssueModule_ErrorListenerFactory(tokenIssueModule, provider);
    }

    public static BaseMvp.ErrorListener errorListener(TokenIssueModule tokenIssueModule, TokenIssueActivity tokenIssueActivity) {
        return (BaseMvp.ErrorListener) e_2.e(tokenIssueModule.errorListener(tokenIssueActivity));
    }

    @Override
    public BaseMvp.ErrorListener get() {
        return errorListener(this.module, (TokenIssueActivity) this.activityProvider.get());
    }
}
