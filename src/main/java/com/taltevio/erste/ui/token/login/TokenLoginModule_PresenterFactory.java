package com.taltevio.erste.ui.token.login;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Binds TokenLoginPresenter to the TokenLoginMvp.Presenter interface via the module. Each get()
 * calls the provider, so scoping is decided by that provider.
 */
public final class TokenLoginModule_PresenterFactory implements c_2 {
  private final TokenLoginModule module;

  private final a_2 presenterProvider;

  public TokenLoginModule_PresenterFactory(TokenLoginModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokenLoginMvp.Presenter get() {
    return presenter(module, (TokenLoginPresenter) presenterProvider.get());
  }

  public static TokenLoginModule_PresenterFactory create(TokenLoginModule module,
      a_2 presenterProvider) {
    return new TokenLoginModule_PresenterFactory(module, presenterProvider);
  }

  public static TokenLoginMvp.Presenter presenter(TokenLoginModule instance,
      TokenLoginPresenter presenter) {
    return (TokenLoginMvp.Presenter) e_2.e(instance.presenter(presenter));
  }
}
