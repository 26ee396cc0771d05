/*
 * Fills a NotificationFileSigningActivity's injected fields after the activity object already
 * exists. injectMembers takes one value from each of its two providers and writes both into the
 * instance. The Android injector goes through the shared base-activity helper, and the presenter
 * goes through this class's own static injectPresenter.
 */
package com.taltevio.erste.ui.token.signing.file;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationFileSigningActivity_MembersInjector implements MembersInjector<NotificationFileSigningActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<NotificationFileSigningMvp.Presenter> presenterProvider;

  public NotificationFileSigningActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<NotificationFileSigningMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFileSigningActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<NotificationFileSigningMvp.Presenter> presenterProvider) {
    return new NotificationFileSigningActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFileSigningActivity instance) {
    // The base-class field is filled before the presenter field. Each provider is asked exactly
    // once per injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter field is assigned directly, so it must stay visible within this package. The
   * annotation names that field for Dagger.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.token.signing.file.NotificationFileSigningActivity.presenter")
  public static void injectPresenter(NotificationFileSigningActivity instance,
      NotificationFileSigningMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
