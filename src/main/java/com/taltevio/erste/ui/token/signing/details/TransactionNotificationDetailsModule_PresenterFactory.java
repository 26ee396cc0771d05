package com.taltevio.erste.ui.token.signing.details;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the concrete TransactionNotificationDetailsPresenter as the Mvp.Presenter interface,
 * using the module's presenter method.
 */
public final class TransactionNotificationDetailsModule_PresenterFactory implements c_2<TransactionNotificationDetailsMvp.Presenter> {
  private final TransactionNotificationDetailsModule module;

  private final a_2<TransactionNotificationDetailsPresenter> presenterProvider;

  public TransactionNotificationDetailsModule_PresenterFactory(
      TransactionNotificationDetailsModule module,
      a_2<TransactionNotificationDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static TransactionNotificationDetailsModule_PresenterFactory create(
      TransactionNotificationDetailsModule module,
      a_2<TransactionNotificationDetailsPresenter> presenterProvider) {
    return new TransactionNotificationDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static TransactionNotificationDetailsMvp.Presenter presenter(
      TransactionNotificationDetailsModule instance,
      TransactionNotificationDetailsPresenter presenterImpl) {
    // The concrete presenter comes from its own provider. The module only chooses what gets
    // returned as the interface.
    return e_2.e(instance.presenter(presenterImpl));
  }

  @Override
  public TransactionNotificationDetailsMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }
}
