/*
 * Turns the concrete NotificationFileSigningPresenter into the
 * NotificationFileSigningMvp.Presenter interface type that the activity's members injector asks
 * for. get() obtains the concrete presenter from its provider and routes it through the module's
 * presenter method.
 */
package com.taltevio.erste.ui.token.signing.file;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationFileSigningModule_PresenterFactory implements Factory<NotificationFileSigningMvp.Presenter> {
  private final NotificationFileSigningModule module;

  private final Provider<NotificationFileSigningPresenter> presenterProvider;

  public NotificationFileSigningModule_PresenterFactory(NotificationFileSigningModule module,
      Provider<NotificationFileSigningPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationFileSigningMvp.Presenter get() {
    // Each call asks the provider again, so whether the same presenter comes back depends on how
    // that provider is bound.
    return presenter(module, presenterProvider.get());
  }

  public static NotificationFileSigningModule_PresenterFactory create(
      NotificationFileSigningModule module,
      Provider<NotificationFileSigningPresenter> presenterProvider) {
    return new NotificationFileSigningModule_PresenterFactory(module, presenterProvider);
  }

  public static NotificationFileSigningMvp.Presenter presenter(NotificationFileSigningModule instance,
      NotificationFileSigningPresenter presenter) {
    // A null from the module method becomes a NullPointerException rather than a returned value.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
