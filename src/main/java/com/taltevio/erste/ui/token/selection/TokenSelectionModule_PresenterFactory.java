/*
 * Supplies TokenSelectionMvp.Presenter by taking a TokenSelectionPresenter from its provider and
 * passing it through TokenSelectionModule.presenter, which returns it unchanged as the interface
 * type. The static method does the same for a caller that already holds a presenter, and
 * null-checks the result. Each get() call asks the provider again.
 */
package com.taltevio.erste.ui.token.selection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenSelectionModule_PresenterFactory implements Factory {
    private final TokenSelectionModule module;
    private final Provider presenterProvider;

    public TokenSelectionModule_PresenterFactory(TokenSelectionModule tokenSelectionModule, Provider provider) {
        this.module = tokenSelectionModule;
        this.presenterProvider = provider;
    }

    public static TokenSelectionModule_PresenterFactory create(TokenSelectionModule tokenSelectionModule, Provider provider) {
        return new TokenSelectionModule_PresenterFactory(tokenSelectionModule, provider);
    }

    public static TokenSelectionMvp.Presenter presenter(TokenSelectionModule tokenSelectionModule, TokenSelectionPresenter tokenSelectionPresenter) {
        return Preconditions.checkNotNullFromProvides(tokenSelectionModule.presenter(tokenSelectionPresenter));
    }

    public TokenSelectionMvp.Presenter get() {
        return presenter(this.module, (TokenSelectionPresenter) this.presenterProvider.get());
    }
}
