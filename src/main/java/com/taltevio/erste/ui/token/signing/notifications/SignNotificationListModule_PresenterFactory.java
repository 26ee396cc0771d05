/*
 * Exposes the concrete SignNotificationListPresenter from presenterProvider as the
 * SignNotificationListMvp.Presenter interface through SignNotificationListModule.presenter. Every
 * get() resolves the concrete presenter and calls the module again, with no caching.
 */
package com.taltevio.erste.ui.token.signing.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignNotificationListModule_PresenterFactory implements Factory {
  private final SignNotificationListModule module;

  private final Provider presenterProvider;

  public SignNotificationListModule_PresenterFactory(SignNotificationListModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static SignNotificationListModule_PresenterFactory create(SignNotificationListModule module,
      Provider presenterProvider) {
    return new SignNotificationListModule_PresenterFactory(module, presenterProvider);
  }

  public static SignNotificationListMvp.Presenter presenter(SignNotificationListModule instance,
      SignNotificationListPresenter presenter) {
    // A null return from the module method is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public SignNotificationListMvp.Presenter get() {
    // The cast requires presenterProvider to yield a SignNotificationListPresenter; anything else
    // throws ClassCastException.
    return presenter(module, (SignNotificationListPresenter) presenterProvider.get());
  }
}
