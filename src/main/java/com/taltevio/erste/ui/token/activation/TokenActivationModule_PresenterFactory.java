/*
 * Exposes a concrete BaseLoginPresenter as the BaseLoginMvp.Presenter interface by passing it
 * through TokenActivationModule.presenter. The presenter is taken from its provider on each get().
 * The static presenter method adds a non-null check that throws NullPointerException if the module
 * returns null.
 */
package com.taltevio.erste.ui.token.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.login.BaseLoginMvp;
import com.taltevio.erste.ui.login.BaseLoginPresenter;

import javax.inject.Provider;

public final class TokenActivationModule_PresenterFactory implements Factory {
  private final TokenActivationModule module;

  private final Provider presenterProvider;

  public TokenActivationModule_PresenterFactory(TokenActivationModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static TokenActivationModule_PresenterFactory create(TokenActivationModule module,
      Provider presenterProvider) {
    return new TokenActivationModule_PresenterFactory(module, presenterProvider);
  }

  public static BaseLoginMvp.Presenter presenter(TokenActivationModule instance,
      BaseLoginPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public BaseLoginMvp.Presenter get() {
    // Unlike the other token activation module factories, the input here is the presenter itself
    // rather than the activity.
    return presenter(module, (BaseLoginPresenter) presenterProvider.get());
  }
}
