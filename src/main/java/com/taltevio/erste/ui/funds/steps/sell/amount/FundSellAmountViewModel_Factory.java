/*
 * Creates a FundSellAmountViewModel whose only dependency is the trade view model. get() reads the
 * provider once and passes the value to newInstance, which calls the constructor, so each get()
 * gives a new view model.
 */
package com.taltevio.erste.ui.funds.steps.sell.amount;

import dagger.internal.Factory;

import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import javax.inject.Provider;

public final class FundSellAmountViewModel_Factory implements Factory<FundSellAmountViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  public FundSellAmountViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
  }

  @Override
  public FundSellAmountViewModel get() {
    return newInstance(tradeViewModelProvider.get());
  }

  public static FundSellAmountViewModel_Factory create(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider) {
    return new FundSellAmountViewModel_Factory(tradeViewModelProvider);
  }

  /**
   * There is no null check here: a null trade view model is passed to the constructor unchanged.
   */
  public static FundSellAmountViewModel newInstance(TradeInvestmentFundViewModel tradeViewModel) {
    return new FundSellAmountViewModel(tradeViewModel);
  }
}
