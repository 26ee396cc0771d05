/*
 * Supplies the details screen's presenter interface by passing a TransactionDetailsPresenter from
 * its provider through TransactionDetailsModule.presenter on each get call.
 */
package com.taltevio.erste.ui.accounts.transactions.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailsModule_PresenterFactory implements Factory<TransactionDetailsMvp.Presenter> {
  private final TransactionDetailsModule module;

  private final Provider<TransactionDetailsPresenter> presenterProvider;

  public TransactionDetailsModule_PresenterFactory(TransactionDetailsModule module,
      Provider<TransactionDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransactionDetailsMvp.Presenter get() {
    // A presenter is taken from its provider on every call before the module method maps it to the
    // interface type.
    return presenter(module, presenterProvider.get());
  }

  public static TransactionDetailsModule_PresenterFactory create(TransactionDetailsModule module,
      Provider<TransactionDetailsPresenter> presenterProvider) {
    return new TransactionDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static TransactionDetailsMvp.Presenter presenter(TransactionDetailsModule instance,
      TransactionDetailsPresenter presenter) {
    // checkNotNullFromProvides throws if the module's presenter method returns null, so callers of
    // get never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
