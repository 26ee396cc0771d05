/*
 * Fills a NotificationFileGroupDetailsActivity's injected fields once the activity object exists.
 * injectMembers draws one value from each of its two providers. It passes the Android injector to
 * the shared base-activity helper and the presenter to this class's static injectPresenter, which
 * assigns the field directly.
 */
package com.taltevio.erste.ui.token.signing.file.group;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationFileGroupDetailsActivity_MembersInjector implements MembersInjector<NotificationFileGroupDetailsActivity> {
  /**
   * Supplies the dispatching Android injector for the base-activity part of the group details
   * activity.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<NotificationFileGroupDetailsMvp.Presenter> presenterProvider;

  public NotificationFileGroupDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<NotificationFileGroupDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFileGroupDetailsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<NotificationFileGroupDetailsMvp.Presenter> presenterProvider) {
    return new NotificationFileGroupDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFileGroupDetailsActivity instance) {
    // The base-class field is set first, then the presenter. Each provider is called exactly once
    // per injection.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct assignment requires the presenter field to be visible within this package. The
   * annotation names that field for Dagger.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.token.signing.file.group.NotificationFileGroupDetailsActivity.presenter")
  public static void injectPresenter(NotificationFileGroupDetailsActivity instance,
      NotificationFileGroupDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
