package com.taltevio.erste.ui.token.issue;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes TokenIssueNewPresenter as TokenIssueMvp.Presenter. The provider must yield a
 * TokenIssueNewPresenter, or the cast in get() fails.
 */
public final class TokenIssueModule_PresenterFactory implements c_2 {
    private final a_2 issueNewPresenterProvider;
    private final TokenIssueModule module;

    public TokenIssueModule_PresenterFactory(TokenIssueModule tokenIssueModule, a_2 provider) {
        this.module = tokenIssueModule;
        this.issueNewPresenterProvider = provider;
    }

    public static TokenIssueModule_PresenterFactory create(TokenIssueModule tokenIssueModule, a_2 provider) {
        return new TokenIssueModule_PresenterFactory(tokenIssueModule, provider);
    }

    public static TokenIssueMvp.Presenter presenter(TokenIssueModule tokenIssueModule, TokenIssueNewPresenter tokenIssueNewPresenter) {
        return (TokenIssueMvp.Presenter) e_2.e(tokenIssueModule.presenter(tokenIssueNewPresenter));
    }

    @Override
    public TokenIssueMvp.Presenter get() {
        return presenter(this.module, (TokenIssueNewPresenter) this.issueNewPresenterProvider.get());
    }
}
