package com.taltevio.erste.ui.funds.transactions.investment;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes an InvestmentFundTransactionsPresenter as the InvestmentFundTransactionsMvp.Presenter
 * interface through the module's presenter method.
 */
public final class InvestmentFundTransactionsModule_PresenterFactory implements c_2 {
  private final InvestmentFundTransactionsModule module;

  private final a_2 presenterProvider;

  public InvestmentFundTransactionsModule_PresenterFactory(
      InvestmentFundTransactionsModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvestmentFundTransactionsMvp.Presenter get() {
    // The concrete presenter is requested on every call. The cast fails if the supplier yields
    // another type.
    return presenter(module, (InvestmentFundTransactionsPresenter) presenterProvider.get());
  }

  public static InvestmentFundTransactionsModule_PresenterFactory create(
      InvestmentFundTransactionsModule module,
      a_2 presenterProvider) {
    return new InvestmentFundTransactionsModule_PresenterFactory(module, presenterProvider);
  }

  public static InvestmentFundTransactionsMvp.Presenter presenter(
      InvestmentFundTransactionsModule instance, InvestmentFundTransactionsPresenter presenter) {
    return (InvestmentFundTransactionsMvp.Presenter) e_2.e(instance.presenter(presenter));
  }
}
