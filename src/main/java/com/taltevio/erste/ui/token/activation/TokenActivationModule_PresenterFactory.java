package com.taltevio.erste.ui.token.activation;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.login.BaseLoginMvp;
import com.taltevio.erste.ui.login.BaseLoginPresenter;

import mb.a_2;

/**
 * Exposes a BaseLoginPresenter, taken from its own provider, as BaseLoginMvp.Presenter through
 * TokenActivationModule.presenter.
 */
public final class TokenActivationModule_PresenterFactory implements c_2 {
  private final TokenActivationModule module;

  private final a_2 presenterProvider;

  public TokenActivationModule_PresenterFactory(TokenActivationModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static TokenActivationModule_PresenterFactory create(TokenActivationModule module,
      a_2 presenterProvider) {
    return new TokenActivationModule_PresenterFactory(module, presenterProvider);
  }

  public static BaseLoginMvp.Presenter presenter(TokenActivationModule instance,
      BaseLoginPresenter presenter) {
    return (BaseLoginMvp.Presenter) e_2.e(instance.presenter(presenter));
  }

  @Override
  public BaseLoginMvp.Presenter get() {
    // The provider result is cast to BaseLoginPresenter. Any other type fails with
    // ClassCastException.
    return presenter(module, (BaseLoginPresenter) presenterProvider.get());
  }
}
