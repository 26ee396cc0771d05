package com.taltevio.erste.ui.token.otp;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the concrete presenter under the Presenter interface through the module.
 */
public final class TokenOneTimePasswordModule_PresenterFactory implements c_2<TokenOneTimePasswordMvp.Presenter> {
  private final TokenOneTimePasswordModule module;

  private final a_2<TokenOneTimePasswordPresenter> presenterProvider;

  public TokenOneTimePasswordModule_PresenterFactory(TokenOneTimePasswordModule module,
      a_2<TokenOneTimePasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokenOneTimePasswordMvp.Presenter get() {
    // The module returns its argument unchanged, so the result is the instance from
    // presenterProvider.
    return presenter(module, presenterProvider.get());
  }

  public static TokenOneTimePasswordModule_PresenterFactory create(TokenOneTimePasswordModule module,
      a_2<TokenOneTimePasswordPresenter> presenterProvider) {
    return new TokenOneTimePasswordModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point used when the presenter is already built.
   */
  public static TokenOneTimePasswordMvp.Presenter presenter(TokenOneTimePasswordModule instance,
      TokenOneTimePasswordPresenter presenter) {
    return e_2.e(instance.presenter(presenter));
  }
}
