/*
 * Binds the Maestro transaction details presenter interface for Dagger by passing the concrete
 * MaestroTransactionDetailsPresenter through MaestroTransactionDetailsModule.presenter. get()
 * resolves the concrete presenter and hands it to the module method through the static presenter
 * helper, which rejects null.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaestroTransactionDetailsModule_PresenterFactory
    implements Factory<MaestroTransactionDetailsMvp.Presenter> {
  private final MaestroTransactionDetailsModule module;

  private final Provider<MaestroTransactionDetailsPresenter> presenterProvider;

  public MaestroTransactionDetailsModule_PresenterFactory(MaestroTransactionDetailsModule module,
      Provider<MaestroTransactionDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static MaestroTransactionDetailsModule_PresenterFactory create(
      MaestroTransactionDetailsModule module,
      Provider<MaestroTransactionDetailsPresenter> presenterProvider) {
    return new MaestroTransactionDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static MaestroTransactionDetailsMvp.Presenter presenter(
      MaestroTransactionDetailsModule instance, MaestroTransactionDetailsPresenter presenter) {
    // A null returned by the module's presenter method becomes a NullPointerException here, so the
    // activity's presenter field is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public MaestroTransactionDetailsMvp.Presenter get() {
    // The concrete presenter is requested from its provider on each call, before the module method
    // receives it.
    return presenter(module, presenterProvider.get());
  }
}
