/*
 * Exposes TransactionNotificationDetailsModule.presenter() as a Dagger Factory for the
 * Mvp.Presenter interface type. It resolves the concrete TransactionNotificationDetailsPresenter
 * from its provider and lets the module map it to the interface.
 */
package com.taltevio.erste.ui.token.signing.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionNotificationDetailsModule_PresenterFactory implements Factory<TransactionNotificationDetailsMvp.Presenter> {
  private final TransactionNotificationDetailsModule module;

  private final Provider<TransactionNotificationDetailsPresenter> presenterProvider;

  public TransactionNotificationDetailsModule_PresenterFactory(
      TransactionNotificationDetailsModule module,
      Provider<TransactionNotificationDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static TransactionNotificationDetailsModule_PresenterFactory create(
      TransactionNotificationDetailsModule module,
      Provider<TransactionNotificationDetailsPresenter> presenterProvider) {
    return new TransactionNotificationDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static TransactionNotificationDetailsMvp.Presenter presenter(
      TransactionNotificationDetailsModule instance,
      TransactionNotificationDetailsPresenter presenterImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter fails here instead of reaching the activity's field.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenterImpl));
  }

  @Override
  public TransactionNotificationDetailsMvp.Presenter get() {
    // Each call asks presenterProvider anew. With an unscoped binding, that builds a new concrete
    // presenter every time.
    return presenter(module, presenterProvider.get());
  }
}
