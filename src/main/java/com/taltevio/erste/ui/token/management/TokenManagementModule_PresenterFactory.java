/*
 * Supplies TokenManagementMvp.Presenter by taking a TokenManagementPresenter from its provider and
 * passing it through the module's presenter method, which returns it unchanged. The module
 * method's result is null-checked, so a null presenter throws when get is called instead of
 * reaching the activity.
 */
package com.taltevio.erste.ui.token.management;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenManagementModule_PresenterFactory implements Factory {
  private final TokenManagementModule module;

  private final Provider presenterProvider;

  public TokenManagementModule_PresenterFactory(
      TokenManagementModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokenManagementMvp.Presenter get() {
    return presenter(module, (TokenManagementPresenter) presenterProvider.get());
  }

  public static TokenManagementModule_PresenterFactory create(
      TokenManagementModule module,
      Provider presenterProvider) {
    return new TokenManagementModule_PresenterFactory(module, presenterProvider);
  }

  public static TokenManagementMvp.Presenter presenter(TokenManagementModule instance,
      TokenManagementPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
