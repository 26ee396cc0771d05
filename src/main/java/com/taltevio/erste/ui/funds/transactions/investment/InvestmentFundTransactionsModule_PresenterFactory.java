/*
 * Exposes the concrete InvestmentFundTransactionsPresenter as the
 * InvestmentFundTransactionsMvp.Presenter interface through the module's presenter method. get()
 * reads the concrete presenter from its supplier and passes it to the static presenter method,
 * which rejects a null result. Whether each call yields a new presenter depends on the supplier.
 */
package com.taltevio.erste.ui.funds.transactions.investment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvestmentFundTransactionsModule_PresenterFactory implements Factory {
  private final InvestmentFundTransactionsModule module;

  private final Provider presenterProvider;

  public InvestmentFundTransactionsModule_PresenterFactory(
      InvestmentFundTransactionsModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvestmentFundTransactionsMvp.Presenter get() {
    // The supplier must yield an InvestmentFundTransactionsPresenter; any other type fails this
    // cast.
    return presenter(module, (InvestmentFundTransactionsPresenter) presenterProvider.get());
  }

  public static InvestmentFundTransactionsModule_PresenterFactory create(
      InvestmentFundTransactionsModule module,
      Provider presenterProvider) {
    return new InvestmentFundTransactionsModule_PresenterFactory(module, presenterProvider);
  }

  public static InvestmentFundTransactionsMvp.Presenter presenter(
      InvestmentFundTransactionsModule instance, InvestmentFundTransactionsPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if instance.presenter returns null, and
    // otherwise returns the interface-typed value.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
