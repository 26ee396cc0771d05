package com.taltevio.erste.ui.funds.steps.sell.amount;

import ca.c_2;

import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import mb.a_2;

/**
 * Creates a new FundSellAmountViewModel on each get(). Its only dependency is the
 * TradeInvestmentFundViewModel from tradeViewModelProvider.
 */
public final class FundSellAmountViewModel_Factory implements c_2<FundSellAmountViewModel> {
  private final a_2<TradeInvestmentFundViewModel> tradeViewModelProvider;

  public FundSellAmountViewModel_Factory(
      a_2<TradeInvestmentFundViewModel> tradeViewModelProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
  }

  @Override
  public FundSellAmountViewModel get() {
    return newInstance(tradeViewModelProvider.get());
  }

  public static FundSellAmountViewModel_Factory create(
      a_2<TradeInvestmentFundViewModel> tradeViewModelProvider) {
    return new FundSellAmountViewModel_Factory(tradeViewModelProvider);
  }

  public static FundSellAmountViewModel newInstance(TradeInvestmentFundViewModel tradeViewModel) {
    return new FundSellAmountViewModel(tradeViewModel);
  }
}
