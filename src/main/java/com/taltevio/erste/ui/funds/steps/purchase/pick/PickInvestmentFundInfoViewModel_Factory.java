package com.taltevio.erste.ui.funds.steps.purchase.pick;

import ca.c_2;

import com.taltevio.erste.data.interactors.funds.investment.FetchAvailableInvestmentFundsInteractor;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new PickInvestmentFundInfoViewModel on every get(), taking each dependency fresh from
 * its provider.
 */
public final class PickInvestmentFundInfoViewModel_Factory implements c_2<PickInvestmentFundInfoViewModel> {
  private final a_2<TradeInvestmentFundViewModel> tradeViewModelProvider;

  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  private final a_2<FetchAvailableInvestmentFundsInteractor> fetchAvailableInvestmentFundsInteractorProvider;

  public PickInvestmentFundInfoViewModel_Factory(
      a_2<TradeInvestmentFundViewModel> tradeViewModelProvider,
      a_2<u_2> ioSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<FetchAvailableInvestmentFundsInteractor> fetchAvailableInvestmentFundsInteractorProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchAvailableInvestmentFundsInteractorProvider = fetchAvailableInvestmentFundsInteractorProvider;
  }

  @Override
  public PickInvestmentFundInfoViewModel get() {
    // ioScheduler and callbackScheduler share the type u_2, so the compiler will not catch a swap.
    // Keep the positions matching the constructor.
    return newInstance(tradeViewModelProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchAvailableInvestmentFundsInteractorProvider.get());
  }

  public static PickInvestmentFundInfoViewModel_Factory create(
      a_2<TradeInvestmentFundViewModel> tradeViewModelProvider,
      a_2<u_2> ioSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<FetchAvailableInvestmentFundsInteractor> fetchAvailableInvestmentFundsInteractorProvider) {
    return new PickInvestmentFundInfoViewModel_Factory(tradeViewModelProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchAvailableInvestmentFundsInteractorProvider);
  }

  /**
   * Static path that skips the providers and hands every argument to the constructor unchanged.
   */
  public static PickInvestmentFundInfoViewModel newInstance(TradeInvestmentFundViewModel tradeViewModel,
      u_2 ioScheduler, u_2 callbackScheduler,
      FetchAvailableInvestmentFundsInteractor fetchAvailableInvestmentFundsInteractor) {
    return new PickInvestmentFundInfoViewModel(tradeViewModel, ioScheduler, callbackScheduler, fetchAvailableInvestmentFundsInteractor);
  }
}
