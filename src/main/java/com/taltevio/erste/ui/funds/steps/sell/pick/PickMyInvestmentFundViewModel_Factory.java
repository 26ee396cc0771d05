package com.taltevio.erste.ui.funds.steps.sell.pick;

import ca.c_2;

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundListInteractor;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new PickMyInvestmentFundViewModel per get() from the trade view model, two schedulers
 * and the fund-list interactor.
 */
public final class PickMyInvestmentFundViewModel_Factory implements c_2<PickMyInvestmentFundViewModel> {
  private final a_2<TradeInvestmentFundViewModel> tradeViewModelProvider;

  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  private final a_2<FetchInvestmentFundListInteractor> fetchInvestmentFundListInteractorProvider;

  public PickMyInvestmentFundViewModel_Factory(
      a_2<TradeInvestmentFundViewModel> tradeViewModelProvider,
      a_2<u_2> ioSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<FetchInvestmentFundListInteractor> fetchInvestmentFundListInteractorProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchInvestmentFundListInteractorProvider = fetchInvestmentFundListInteractorProvider;
  }

  @Override
  public PickMyInvestmentFundViewModel get() {
    // Both schedulers are u_2, so swapping ioScheduler and callbackScheduler would still compile.
    // Keep the constructor's order.
    return newInstance(tradeViewModelProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchInvestmentFundListInteractorProvider.get());
  }

  public static PickMyInvestmentFundViewModel_Factory create(
      a_2<TradeInvestmentFundViewModel> tradeViewModelProvider,
      a_2<u_2> ioSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<FetchInvestmentFundListInteractor> fetchInvestmentFundListInteractorProvider) {
    return new PickMyInvestmentFundViewModel_Factory(tradeViewModelProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchInvestmentFundListInteractorProvider);
  }

  /**
   * Builds without providers and passes every argument straight to the constructor.
   */
  public static PickMyInvestmentFundViewModel newInstance(
      TradeInvestmentFundViewModel tradeViewModel, u_2 ioScheduler,
      u_2 callbackScheduler, FetchInvestmentFundListInteractor fetchInvestmentFundList) {
    return new PickMyInvestmentFundViewModel(tradeViewModel, ioScheduler, callbackScheduler, fetchInvestmentFundList);
  }
}
