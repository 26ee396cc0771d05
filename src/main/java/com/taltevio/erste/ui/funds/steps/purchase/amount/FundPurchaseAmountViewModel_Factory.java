/*
 * Builds a FundPurchaseAmountViewModel from the trade view model and a session handler. get()
 * reads both providers and passes their values to newInstance, which runs the constructor, so each
 * call returns a new instance.
 */
package com.taltevio.erste.ui.funds.steps.purchase.amount;

import dagger.internal.Factory;

import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class FundPurchaseAmountViewModel_Factory implements Factory<FundPurchaseAmountViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public FundPurchaseAmountViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static FundPurchaseAmountViewModel_Factory create(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new FundPurchaseAmountViewModel_Factory(tradeViewModelProvider, sessionHandlerProvider);
  }

  public static FundPurchaseAmountViewModel newInstance(TradeInvestmentFundViewModel tradeViewModel,
      SessionHandler sessionHandler) {
    // The argument order must match the view model constructor: trade view model first, then the
    // session handler.
    return new FundPurchaseAmountViewModel(tradeViewModel, sessionHandler);
  }

  @Override
  public FundPurchaseAmountViewModel get() {
    return newInstance(tradeViewModelProvider.get(), sessionHandlerProvider.get());
  }
}
