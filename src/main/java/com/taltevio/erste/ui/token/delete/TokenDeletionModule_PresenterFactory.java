/*
 * Dagger factory that supplies the presenter interface. get() obtains a concrete
 * TokenDeletionPresenter from its provider and lets the module return it as the interface type.
 */
package com.taltevio.erste.ui.token.delete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenDeletionModule_PresenterFactory implements Factory<TokenDeletionMvp.Presenter> {
  private final TokenDeletionModule module;

  private final Provider<TokenDeletionPresenter> presenterProvider;

  public TokenDeletionModule_PresenterFactory(TokenDeletionModule module,
      Provider<TokenDeletionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokenDeletionMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static TokenDeletionModule_PresenterFactory create(TokenDeletionModule module,
      Provider<TokenDeletionPresenter> presenterProvider) {
    return new TokenDeletionModule_PresenterFactory(module, presenterProvider);
  }

  public static TokenDeletionMvp.Presenter presenter(TokenDeletionModule instance,
      TokenDeletionPresenter presenter) {
    // Fails fast with an exception instead of handing a null presenter to the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
