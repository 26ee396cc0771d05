/*
 * Constructs a PickMyInvestmentFundViewModel from the trade view model, an IO scheduler, a
 * callback scheduler and the interactor that fetches the investment fund list. get() reads each of
 * the four providers once and passes the results to newInstance, which calls the constructor, so
 * every call produces a new view model. The structure matches the purchase pick factory; only the
 * interactor type differs.
 */
package com.taltevio.erste.ui.funds.steps.sell.pick;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundListInteractor;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PickMyInvestmentFundViewModel_Factory implements Factory<PickMyInvestmentFundViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider are told apart only by their position in the
   * constructor and in create. Callers of create must pass them in that same order.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<FetchInvestmentFundListInteractor> fetchInvestmentFundListInteractorProvider;

  public PickMyInvestmentFundViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundListInteractor> fetchInvestmentFundListInteractorProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchInvestmentFundListInteractorProvider = fetchInvestmentFundListInteractorProvider;
  }

  @Override
  public PickMyInvestmentFundViewModel get() {
    // Both schedulers are Scheduler, so swapping ioScheduler and callbackScheduler would still compile.
    // Keep the constructor's order.
    return newInstance(tradeViewModelProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchInvestmentFundListInteractorProvider.get());
  }

  /**
   * This stores the four providers without reading any of them. Values are only fetched later,
   * when get() runs.
   */
  public static PickMyInvestmentFundViewModel_Factory create(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundListInteractor> fetchInvestmentFundListInteractorProvider) {
    return new PickMyInvestmentFundViewModel_Factory(tradeViewModelProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchInvestmentFundListInteractorProvider);
  }

  /**
   * The interactor is taken under the shorter name fetchInvestmentFundList. Like the other
   * newInstance methods, this one adds no null check before calling the constructor.
   */
  public static PickMyInvestmentFundViewModel newInstance(
      TradeInvestmentFundViewModel tradeViewModel, Scheduler ioScheduler,
      Scheduler callbackScheduler, FetchInvestmentFundListInteractor fetchInvestmentFundList) {
    return new PickMyInvestmentFundViewModel(tradeViewModel, ioScheduler, callbackScheduler, fetchInvestmentFundList);
  }
}
