package com.taltevio.erste.ui.login.selection;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the implementation as the Presenter interface. The module returns its argument
 * unchanged, so the instance comes from presenterProvider.
 */
public final class LoginMethodSelectionModule_PresenterFactory implements c_2 {
  private final LoginMethodSelectionModule module;

  private final a_2 presenterProvider;

  public LoginMethodSelectionModule_PresenterFactory(LoginMethodSelectionModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static LoginMethodSelectionModule_PresenterFactory create(LoginMethodSelectionModule module,
      a_2 presenterProvider) {
    return new LoginMethodSelectionModule_PresenterFactory(module, presenterProvider);
  }

  public static LoginMethodSelectionMvp.Presenter presenter(LoginMethodSelectionModule instance,
      LoginMethodSelectionPresenterImpl presenter) {
    return (LoginMethodSelectionMvp.Presenter) e_2.e(instance.presenter(presenter));
  }

  @Override
  public LoginMethodSelectionMvp.Presenter get() {
    // The cast requires the provider to yield a LoginMethodSelectionPresenterImpl.
    return presenter(module, (LoginMethodSelectionPresenterImpl) presenterProvider.get());
  }
}
