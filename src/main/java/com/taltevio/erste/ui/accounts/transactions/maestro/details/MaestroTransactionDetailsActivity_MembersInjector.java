/*
 * Fills the injected fields of MaestroTransactionDetailsActivity: the Android injector that
 * BaseActivity declares and the activity's own presenter field. injectMembers resolves both
 * providers at call time, delegates the base field to BaseActivity_MembersInjector, and then sets
 * the presenter. The static injectPresenter also lets the presenter be set directly.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MaestroTransactionDetailsActivity_MembersInjector implements MembersInjector<MaestroTransactionDetailsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<MaestroTransactionDetailsMvp.Presenter> presenterProvider;

  public MaestroTransactionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<MaestroTransactionDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaestroTransactionDetailsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<MaestroTransactionDetailsMvp.Presenter> presenterProvider) {
    return new MaestroTransactionDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MaestroTransactionDetailsActivity instance) {
    // The inherited base class field is filled first, through the base injector, and the
    // subclass's presenter field after it.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Records which activity field this method writes.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.transactions.maestro.details.MaestroTransactionDetailsActivity.presenter")
  public static void injectPresenter(MaestroTransactionDetailsActivity instance,
      MaestroTransactionDetailsMvp.Presenter presenter) {
    // Plain field assignment, so the activity's presenter field must stay visible to this package
    // and must not be private.
    instance.presenter = presenter;
  }
}
