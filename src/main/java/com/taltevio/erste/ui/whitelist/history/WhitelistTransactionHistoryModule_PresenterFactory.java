/*
 * Exposes the history screen's presenter as the WhitelistTransactionHistoryMvp.Presenter
 * interface. It takes a concrete WhitelistTransactionHistoryPresenter from a provider, and the
 * module's presenter method returns it under that type.
 */
package com.taltevio.erste.ui.whitelist.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhitelistTransactionHistoryModule_PresenterFactory implements Factory {
  private final WhitelistTransactionHistoryModule module;

  private final Provider presenterProvider;

  public WhitelistTransactionHistoryModule_PresenterFactory(WhitelistTransactionHistoryModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static WhitelistTransactionHistoryModule_PresenterFactory create(
      WhitelistTransactionHistoryModule module,
      Provider presenterProvider) {
    return new WhitelistTransactionHistoryModule_PresenterFactory(module, presenterProvider);
  }

  public static WhitelistTransactionHistoryMvp.Presenter presenter(
      WhitelistTransactionHistoryModule instance, WhitelistTransactionHistoryPresenter presenter) {
    // A null return from the module becomes a NullPointerException here instead of an unset
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public WhitelistTransactionHistoryMvp.Presenter get() {
    // The provider builds the concrete presenter before the module ever sees it.
    return presenter(module, (WhitelistTransactionHistoryPresenter) presenterProvider.get());
  }
}
