package com.taltevio.erste.ui.token.signing.notifications;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills a SignNotificationListActivity from two providers. Each provider is asked once per
 * injectMembers call. The Android injector is set before the presenter.
 */
public final class SignNotificationListActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  public SignNotificationListActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    return new SignNotificationListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * Casts the untyped instance, so passing any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SignNotificationListActivity) instance);
  }

  public void injectMembers(SignNotificationListActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (SignNotificationListMvp.Presenter) presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible within this package.
   */
  public static void injectPresenter(SignNotificationListActivity instance,
      SignNotificationListMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
