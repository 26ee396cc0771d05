package com.taltevio.erste.ui.token.issue;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Sets the Android injector and the presenter on TokenIssueActivity.
 */
public final class TokenIssueActivity_MembersInjector implements b_2 {
    private final a_2 androidInjectorProvider;
    private final a_2 presenterProvider;

    /**
     * The first provider supplies the Android injector and the second the presenter. create()
     * takes them in the same order.
     */
    public TokenIssueActivity_MembersInjector(a_2 provider, a_2 provider2) {
        this.androidInjectorProvider = provider;
        this.presenterProvider = provider2;
    }

    public static b_2 create(a_2 provider, a_2 provider2) {
        return new TokenIssueActivity_MembersInjector(provider, provider2);
    }

    public static void injectPresenter(TokenIssueActivity tokenIssueActivity, TokenIssueMvp.Presenter presenter) {
        // Assigns the package-private field directly, so this class must stay in the activity's
        // package.
        tokenIssueActivity.presenter = presenter;
    }

    public void injectMembers(Object tokenIssueActivity) {
        injectMembers((TokenIssueActivity) tokenIssueActivity);
    }

    public void injectMembers(TokenIssueActivity tokenIssueActivity) {
        // The Android injector is set before the presenter.
        BaseActivity_MembersInjector.injectAndroidInjector(tokenIssueActivity, (e_2) this.androidInjectorProvider.get());
        injectPresenter(tokenIssueActivity, (TokenIssueMvp.Presenter) this.presenterProvider.get());
    }
}
