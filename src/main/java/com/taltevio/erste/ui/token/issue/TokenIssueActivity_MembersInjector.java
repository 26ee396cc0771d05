/*
 * Fills the injected fields of TokenIssueActivity from two providers: the Android injector
 * declared on BaseActivity, and the presenter. injectMembers resolves each provider once per call
 * and assigns the results, with the base-class field first.
 */
package com.taltevio.erste.ui.token.issue;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenIssueActivity_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider presenterProvider;

    public TokenIssueActivity_MembersInjector(Provider provider, Provider provider2) {
        this.androidInjectorProvider = provider;
        this.presenterProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new TokenIssueActivity_MembersInjector(provider, provider2);
    }

    /**
     * Static, so a caller can assign a presenter directly without going through a provider.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.token.issue.TokenIssueActivity.presenter")
    public static void injectPresenter(TokenIssueActivity tokenIssueActivity, TokenIssueMvp.Presenter presenter) {
        tokenIssueActivity.presenter = presenter;
    }

    /**
     * Untyped entry point. An argument that is not a TokenIssueActivity makes the cast throw
     * ClassCastException.
     */
    public void injectMembers(Object tokenIssueActivity) {
        injectMembers((TokenIssueActivity) tokenIssueActivity);
    }

    public void injectMembers(TokenIssueActivity tokenIssueActivity) {
        BaseActivity_MembersInjector.injectAndroidInjector(tokenIssueActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectPresenter(tokenIssueActivity, (TokenIssueMvp.Presenter) this.presenterProvider.get());
    }
}
