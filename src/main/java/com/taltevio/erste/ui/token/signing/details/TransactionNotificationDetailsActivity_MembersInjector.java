/*
 * Fills the injectable fields of a TransactionNotificationDetailsActivity that already exists,
 * since the activity is not constructed by Dagger. injectMembers() first sets the android injector
 * through the base activity's injector and then sets the activity's own presenter field. It
 * resolves each provider once per call.
 */
package com.taltevio.erste.ui.token.signing.details;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TransactionNotificationDetailsActivity_MembersInjector implements MembersInjector<TransactionNotificationDetailsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<TransactionNotificationDetailsMvp.Presenter> presenterProvider;

  public TransactionNotificationDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TransactionNotificationDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionNotificationDetailsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TransactionNotificationDetailsMvp.Presenter> presenterProvider) {
    return new TransactionNotificationDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionNotificationDetailsActivity instance) {
    // Inherited base-class fields are injected before the subclass field. Each provider is asked
    // only when its field is about to be set.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records which field this method writes, as a fully qualified name. The method
   * can be called on its own to set just the presenter.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsActivity.presenter")
  public static void injectPresenter(TransactionNotificationDetailsActivity instance,
      TransactionNotificationDetailsMvp.Presenter presenter) {
    // Direct field assignment from this package requires presenter to be visible at package level.
    // The value is stored as given, without a null check.
    instance.presenter = presenter;
  }
}
