/*
 * Supplies TokenIssueMvp.Presenter by taking a TokenIssueNewPresenter from its provider and
 * passing it through TokenIssueModule.presenter, which returns it unchanged.
 * checkNotNullFromProvides throws a NullPointerException on a null result.
 */
package com.taltevio.erste.ui.token.issue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenIssueModule_PresenterFactory implements Factory {
    private final Provider issueNewPresenterProvider;
    private final TokenIssueModule module;

    public TokenIssueModule_PresenterFactory(TokenIssueModule tokenIssueModule, Provider provider) {
        this.module = tokenIssueModule;
        this.issueNewPresenterProvider = provider;
    }

    public static TokenIssueModule_PresenterFactory create(TokenIssueModule tokenIssueModule, Provider provider) {
        return new TokenIssueModule_PresenterFactory(tokenIssueModule, provider);
    }

    public static TokenIssueMvp.Presenter presenter(TokenIssueModule tokenIssueModule, TokenIssueNewPresenter tokenIssueNewPresenter) {
        return Preconditions.checkNotNullFromProvides(tokenIssueModule.presenter(tokenIssueNewPresenter));
    }

    @Override
    public TokenIssueMvp.Presenter get() {
        // Whether get() returns a new presenter depends on the provider given to the constructor;
        // nothing is cached here.
        return presenter(this.module, (TokenIssueNewPresenter) this.issueNewPresenterProvider.get());
    }
}
