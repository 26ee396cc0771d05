package com.taltevio.erste.ui.token.signing.group;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes a NotificationGroupPaymentPresenter from presenterProvider as the Mvp.Presenter
 * interface through the module's presenter method.
 */
public final class NotificationGroupPaymentModule_PresenterFactory implements c_2 {
  private final NotificationGroupPaymentModule module;

  private final a_2 presenterProvider;

  public NotificationGroupPaymentModule_PresenterFactory(NotificationGroupPaymentModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static NotificationGroupPaymentModule_PresenterFactory create(
      NotificationGroupPaymentModule module,
      a_2 presenterProvider) {
    return new NotificationGroupPaymentModule_PresenterFactory(module, presenterProvider);
  }

  public static NotificationGroupPaymentMvp.Presenter presenter(NotificationGroupPaymentModule instance,
      NotificationGroupPaymentPresenter presenter) {
    return (NotificationGroupPaymentMvp.Presenter) e_2.e(instance.presenter(presenter));
  }

  @Override
  public NotificationGroupPaymentMvp.Presenter get() {
    return presenter(module, (NotificationGroupPaymentPresenter) presenterProvider.get());
  }
}
