/*
 * Adapts the concrete NotificationFileGroupDetailsPresenter to the
 * NotificationFileGroupDetailsMvp.Presenter interface that the activity's members injector needs.
 * get() pulls the concrete presenter from its provider and sends it through the module's presenter
 * method via the static presenter helper.
 */
package com.taltevio.erste.ui.token.signing.file.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationFileGroupDetailsModule_PresenterFactory implements Factory<NotificationFileGroupDetailsMvp.Presenter> {
  private final NotificationFileGroupDetailsModule module;

  private final Provider<NotificationFileGroupDetailsPresenter> presenterProvider;

  public NotificationFileGroupDetailsModule_PresenterFactory(
      NotificationFileGroupDetailsModule module,
      Provider<NotificationFileGroupDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationFileGroupDetailsMvp.Presenter get() {
    // The provider is asked on every call, so whether the same presenter is returned depends on
    // its binding.
    return presenter(module, presenterProvider.get());
  }

  public static NotificationFileGroupDetailsModule_PresenterFactory create(
      NotificationFileGroupDetailsModule module,
      Provider<NotificationFileGroupDetailsPresenter> presenterProvider) {
    return new NotificationFileGroupDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static NotificationFileGroupDetailsMvp.Presenter presenter(NotificationFileGroupDetailsModule instance,
      NotificationFileGroupDetailsPresenter presenter) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
