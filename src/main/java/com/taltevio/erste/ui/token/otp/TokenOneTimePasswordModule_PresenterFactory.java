/*
 * Dagger factory that resolves the TokenOneTimePasswordMvp.Presenter binding. get() obtains a
 * TokenOneTimePasswordPresenter from its provider and passes it through
 * TokenOneTimePasswordModule.presenter, which returns it unchanged.
 */
package com.taltevio.erste.ui.token.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenOneTimePasswordModule_PresenterFactory implements Factory<TokenOneTimePasswordMvp.Presenter> {
  private final TokenOneTimePasswordModule module;

  private final Provider<TokenOneTimePasswordPresenter> presenterProvider;

  public TokenOneTimePasswordModule_PresenterFactory(TokenOneTimePasswordModule module,
      Provider<TokenOneTimePasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokenOneTimePasswordMvp.Presenter get() {
    // Each call asks the provider again, so whether the presenter is shared depends on how that
    // provider is scoped.
    return presenter(module, presenterProvider.get());
  }

  public static TokenOneTimePasswordModule_PresenterFactory create(TokenOneTimePasswordModule module,
      Provider<TokenOneTimePasswordPresenter> presenterProvider) {
    return new TokenOneTimePasswordModule_PresenterFactory(module, presenterProvider);
  }

  public static TokenOneTimePasswordMvp.Presenter presenter(TokenOneTimePasswordModule instance,
      TokenOneTimePasswordPresenter presenter) {
    // A null from the module method throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
