package com.taltevio.erste.ui.deeplink.sign;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the concrete SignDeepLinkPresenter as SignDeepLinkMvp.Presenter, through
 * module.presenter.
 */
public final class SignDeepLinkModule_PresenterFactory implements c_2 {
  private final SignDeepLinkModule module;

  private final a_2 presenterProvider;

  public SignDeepLinkModule_PresenterFactory(SignDeepLinkModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignDeepLinkMvp.Presenter get() {
    return presenter(module, (SignDeepLinkPresenter) presenterProvider.get());
  }

  public static SignDeepLinkModule_PresenterFactory create(SignDeepLinkModule module,
      a_2 presenterProvider) {
    return new SignDeepLinkModule_PresenterFactory(module, presenterProvider);
  }

  public static SignDeepLinkMvp.Presenter presenter(SignDeepLinkModule instance,
      SignDeepLinkPresenter presenter) {
    return (SignDeepLinkMvp.Presenter) e_2.e(instance.presenter(presenter));
  }
}
