/*
 * Fills the injected fields of TokenSelectionActivity from two providers, first the base
 * activity's android injector and then the presenter. injectMembers calls get() on each provider
 * on every injection, so each activity receives whatever the provider returns at that moment. The
 * casts rely on the providers yielding those types.
 */
package com.taltevio.erste.ui.token.selection;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TokenSelectionActivity_MembersInjector implements MembersInjector<TokenSelectionActivity> {
    private final Provider androidInjectorProvider;
    private final Provider presenterProvider;

    public TokenSelectionActivity_MembersInjector(Provider provider, Provider provider2) {
        this.androidInjectorProvider = provider;
        this.presenterProvider = provider2;
    }

    public static MembersInjector<TokenSelectionActivity> create(Provider provider, Provider provider2) {
        return new TokenSelectionActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(TokenSelectionActivity tokenSelectionActivity) {
        BaseActivity_MembersInjector.injectAndroidInjector(tokenSelectionActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectPresenter(tokenSelectionActivity, (TokenSelectionMvp.Presenter) this.presenterProvider.get());
    }

    /**
     * The annotation names the field this method sets; direct assignment works only because that
     * field is not private.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.token.selection.TokenSelectionActivity.presenter")
    public static void injectPresenter(TokenSelectionActivity tokenSelectionActivity, TokenSelectionMvp.Presenter presenter) {
        tokenSelectionActivity.presenter = presenter;
    }
}
