package com.taltevio.erste.ui.token.signing.notifications;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes a SignNotificationListPresenter from presenterProvider as the Mvp.Presenter interface
 * through the module's presenter method.
 */
public final class SignNotificationListModule_PresenterFactory implements c_2 {
  private final SignNotificationListModule module;

  private final a_2 presenterProvider;

  public SignNotificationListModule_PresenterFactory(SignNotificationListModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static SignNotificationListModule_PresenterFactory create(SignNotificationListModule module,
      a_2 presenterProvider) {
    return new SignNotificationListModule_PresenterFactory(module, presenterProvider);
  }

  public static SignNotificationListMvp.Presenter presenter(SignNotificationListModule instance,
      SignNotificationListPresenter presenter) {
    return (SignNotificationListMvp.Presenter) e_2.e(instance.presenter(presenter));
  }

  @Override
  public SignNotificationListMvp.Presenter get() {
    return presenter(module, (SignNotificationListPresenter) presenterProvider.get());
  }
}
