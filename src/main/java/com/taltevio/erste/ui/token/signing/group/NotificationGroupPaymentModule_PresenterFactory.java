/*
 * Exposes the concrete NotificationGroupPaymentPresenter from presenterProvider as the
 * NotificationGroupPaymentMvp.Presenter interface by calling
 * NotificationGroupPaymentModule.presenter. Each get() resolves the concrete presenter again and
 * calls the module again, with no caching here.
 */
package com.taltevio.erste.ui.token.signing.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationGroupPaymentModule_PresenterFactory implements Factory {
  private final NotificationGroupPaymentModule module;

  private final Provider presenterProvider;

  public NotificationGroupPaymentModule_PresenterFactory(NotificationGroupPaymentModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static NotificationGroupPaymentModule_PresenterFactory create(
      NotificationGroupPaymentModule module,
      Provider presenterProvider) {
    return new NotificationGroupPaymentModule_PresenterFactory(module, presenterProvider);
  }

  public static NotificationGroupPaymentMvp.Presenter presenter(NotificationGroupPaymentModule instance,
      NotificationGroupPaymentPresenter presenter) {
    // Null returned by the module method is rejected here with NullPointerException, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public NotificationGroupPaymentMvp.Presenter get() {
    // The cast requires presenterProvider to yield a NotificationGroupPaymentPresenter; another
    // type fails with ClassCastException.
    return presenter(module, (NotificationGroupPaymentPresenter) presenterProvider.get());
  }
}
