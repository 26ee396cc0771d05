package com.taltevio.erste.ui.token.signing.details;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the activity's injectable fields after the activity already exists. The activity is not
 * created here.
 */
public final class TransactionNotificationDetailsActivity_MembersInjector implements b_2<TransactionNotificationDetailsActivity> {
  private final a_2<e_2> androidInjectorProvider;

  private final a_2<TransactionNotificationDetailsMvp.Presenter> presenterProvider;

  public TransactionNotificationDetailsActivity_MembersInjector(
      a_2<e_2> androidInjectorProvider,
      a_2<TransactionNotificationDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<TransactionNotificationDetailsActivity> create(
      a_2<e_2> androidInjectorProvider,
      a_2<TransactionNotificationDetailsMvp.Presenter> presenterProvider) {
    return new TransactionNotificationDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionNotificationDetailsActivity instance) {
    // The base-activity field is set before the presenter. Calling injectMembers again replaces
    // both fields with fresh values from the providers.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransactionNotificationDetailsActivity instance,
      TransactionNotificationDetailsMvp.Presenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
