/*
 * Fills a TransactionDetailsActivity with its Android injector and its presenter, taking each from
 * a provider only when injectMembers runs. The injector goes in first through the BaseActivity
 * injector helper, then the presenter goes into the activity's presenter field.
 */
package com.taltevio.erste.ui.accounts.transactions.details;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TransactionDetailsActivity_MembersInjector implements MembersInjector<TransactionDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TransactionDetailsMvp.Presenter> presenterProvider;

  /**
   * Stores both providers without calling them; nothing is resolved at construction.
   */
  public TransactionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TransactionDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TransactionDetailsMvp.Presenter> presenterProvider) {
    return new TransactionDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // The base-class injector field is set first, through BaseActivity's injector helper, before
    // the screen's own presenter.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.transactions.details.TransactionDetailsActivity.presenter")
  public static void injectPresenter(TransactionDetailsActivity instance,
      TransactionDetailsMvp.Presenter presenter) {
    // Writes the presenter field directly, so that field in TransactionDetailsActivity must not be
    // private.
    instance.presenter = presenter;
  }
}
