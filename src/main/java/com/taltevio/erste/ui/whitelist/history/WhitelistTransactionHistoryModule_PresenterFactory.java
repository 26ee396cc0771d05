package com.taltevio.erste.ui.whitelist.history;

import ca.c_2;
import ca.e_2;

import mb.a_2;

public final class WhitelistTransactionHistoryModule_PresenterFactory implements c_2 {
  private final WhitelistTransactionHistoryModule module;

  private final a_2 presenterProvider;

  public WhitelistTransactionHistoryModule_PresenterFactory(WhitelistTransactionHistoryModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static WhitelistTransactionHistoryModule_PresenterFactory create(
      WhitelistTransactionHistoryModule module,
      a_2 presenterProvider) {
    return new WhitelistTransactionHistoryModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Lets the module map the concrete presenter to the Mvp.Presenter interface, so callers see only
   * the interface type.
   */
  public static WhitelistTransactionHistoryMvp.Presenter presenter(
      WhitelistTransactionHistoryModule instance, WhitelistTransactionHistoryPresenter presenter) {
    return (WhitelistTransactionHistoryMvp.Presenter) e_2.e(instance.presenter(presenter));
  }

  @Override
  public WhitelistTransactionHistoryMvp.Presenter get() {
    // If the provider supplies something other than a WhitelistTransactionHistoryPresenter, this
    // fails with ClassCastException.
    return presenter(module, (WhitelistTransactionHistoryPresenter) presenterProvider.get());
  }
}
