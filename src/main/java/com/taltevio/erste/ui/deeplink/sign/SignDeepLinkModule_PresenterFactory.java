/*
 * Turns a concrete SignDeepLinkPresenter into the SignDeepLinkMvp.Presenter binding by passing it
 * through SignDeepLinkModule.presenter. get() pulls the concrete presenter from its provider on
 * each call and returns the module's result.
 */
package com.taltevio.erste.ui.deeplink.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignDeepLinkModule_PresenterFactory implements Factory {
  private final SignDeepLinkModule module;

  private final Provider presenterProvider;

  public SignDeepLinkModule_PresenterFactory(SignDeepLinkModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignDeepLinkMvp.Presenter get() {
    return presenter(module, (SignDeepLinkPresenter) presenterProvider.get());
  }

  public static SignDeepLinkModule_PresenterFactory create(SignDeepLinkModule module,
      Provider presenterProvider) {
    return new SignDeepLinkModule_PresenterFactory(module, presenterProvider);
  }

  public static SignDeepLinkMvp.Presenter presenter(SignDeepLinkModule instance,
      SignDeepLinkPresenter presenter) {
    // A null result from the module method throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
