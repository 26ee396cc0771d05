package com.taltevio.erste.ui.token.management;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Provides the presenter as the contract interface. The instance is whatever the presenter
 * provider returns on each get().
 */
public final class TokenManagementModule_PresenterFactory implements c_2 {
  private final TokenManagementModule module;

  private final a_2 presenterProvider;

  public TokenManagementModule_PresenterFactory(
      TokenManagementModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokenManagementMvp.Presenter get() {
    // The provider must supply a TokenManagementPresenter, or this cast throws.
    return presenter(module, (TokenManagementPresenter) presenterProvider.get());
  }

  public static TokenManagementModule_PresenterFactory create(
      TokenManagementModule module,
      a_2 presenterProvider) {
    return new TokenManagementModule_PresenterFactory(module, presenterProvider);
  }

  public static TokenManagementMvp.Presenter presenter(TokenManagementModule instance,
      TokenManagementPresenter presenter) {
    return (TokenManagementMvp.Presenter) e_2.e(instance.presenter(presenter));
  }
}
