/*
 * Fills the injectable fields of TaxTransactionListActivity. injectMembers first sets the base
 * activity's Android injector and then the presenter field, taking each value fresh from its
 * Provider on every call. create builds the injector from the two providers. injectPresenter
 * writes the field directly, which works because presenter is package-private and this class is in
 * the same package.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.smartbanking.mvp.presenters.TaxTransactionPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TaxTransactionListActivity_MembersInjector implements MembersInjector<TaxTransactionListActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<TaxTransactionPresenter> presenterProvider;

  public TaxTransactionListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TaxTransactionPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaxTransactionListActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TaxTransactionPresenter> presenterProvider) {
    return new TaxTransactionListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TaxTransactionListActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The activity's initUI calls the presenter, so this assignment must happen before that point
    // in onCreate.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.TaxTransactionListActivity.presenter")
  public static void injectPresenter(TaxTransactionListActivity instance,
      TaxTransactionPresenter presenter) {
    instance.presenter = presenter;
  }
}
