/*
 * Turns the concrete TokenLoginPresenter from the provider into the TokenLoginMvp.Presenter
 * binding through the module's presenter method. get casts the provided object, so the provider
 * must yield a TokenLoginPresenter. The static presenter method refuses a null result with a
 * NullPointerException.
 */
package com.taltevio.erste.ui.token.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenLoginModule_PresenterFactory implements Factory {
  private final TokenLoginModule module;

  private final Provider presenterProvider;

  public TokenLoginModule_PresenterFactory(TokenLoginModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokenLoginMvp.Presenter get() {
    return presenter(module, (TokenLoginPresenter) presenterProvider.get());
  }

  public static TokenLoginModule_PresenterFactory create(TokenLoginModule module,
      Provider presenterProvider) {
    return new TokenLoginModule_PresenterFactory(module, presenterProvider);
  }

  public static TokenLoginMvp.Presenter presenter(TokenLoginModule instance,
      TokenLoginPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
