/*
 * Supplies the presenter interface by getting a TokenChallengeResponsePresenter from its provider
 * and returning it through the module's presenter method, which hands back the same object
 * unchanged.
 */
package com.taltevio.erste.ui.token.cr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenChallengeResponseModule_PresenterFactory implements Factory<TokenChallengeResponseMvp.Presenter> {
  private final TokenChallengeResponseModule module;

  private final Provider<TokenChallengeResponsePresenter> presenterProvider;

  public TokenChallengeResponseModule_PresenterFactory(TokenChallengeResponseModule module,
      Provider<TokenChallengeResponsePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokenChallengeResponseMvp.Presenter get() {
    // Whether repeated calls share one presenter is decided by presenterProvider, not by this
    // class.
    return presenter(module, presenterProvider.get());
  }

  public static TokenChallengeResponseModule_PresenterFactory create(
      TokenChallengeResponseModule module,
      Provider<TokenChallengeResponsePresenter> presenterProvider) {
    return new TokenChallengeResponseModule_PresenterFactory(module, presenterProvider);
  }

  public static TokenChallengeResponseMvp.Presenter presenter(TokenChallengeResponseModule instance,
      TokenChallengeResponsePresenter presenter) {
    // If the module returns null, this fails with an exception instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
