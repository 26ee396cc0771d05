/*
 * Builds a PickInvestmentFundInfoViewModel from four dependencies: the trade view model, an IO
 * scheduler, a callback scheduler and the interactor that fetches available investment funds.
 * get() reads each provider once and passes the four values to newInstance, which calls the
 * constructor directly. Nothing is cached, so each get() produces a new view model. newInstance
 * can also be called on its own when the dependencies are already at hand.
 */
package com.taltevio.erste.ui.funds.steps.purchase.pick;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.funds.investment.FetchAvailableInvestmentFundsInteractor;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PickInvestmentFundInfoViewModel_Factory implements Factory<PickInvestmentFundInfoViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  /**
   * The two Scheduler providers share one type, so the constructor and create tell them apart only
   * by position. Anyone calling create must pass the IO provider before the callback provider.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<FetchAvailableInvestmentFundsInteractor> fetchAvailableInvestmentFundsInteractorProvider;

  public PickInvestmentFundInfoViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchAvailableInvestmentFundsInteractor> fetchAvailableInvestmentFundsInteractorProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchAvailableInvestmentFundsInteractorProvider = fetchAvailableInvestmentFundsInteractorProvider;
  }

  @Override
  public PickInvestmentFundInfoViewModel get() {
    // ioScheduler and callbackScheduler share the type Scheduler, so the compiler will not catch a swap.
    // Keep the positions matching the constructor.
    return newInstance(tradeViewModelProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchAvailableInvestmentFundsInteractorProvider.get());
  }

  /**
   * This is a plain static alternative to the constructor with the same parameter order. It stores
   * the providers and does not read them yet.
   */
  public static PickInvestmentFundInfoViewModel_Factory create(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchAvailableInvestmentFundsInteractor> fetchAvailableInvestmentFundsInteractorProvider) {
    return new PickInvestmentFundInfoViewModel_Factory(tradeViewModelProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchAvailableInvestmentFundsInteractorProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order. Unlike the module factories,
   * no null check happens here, so a null dependency reaches the view model unchanged.
   */
  public static PickInvestmentFundInfoViewModel newInstance(TradeInvestmentFundViewModel tradeViewModel,
      Scheduler ioScheduler, Scheduler callbackScheduler,
      FetchAvailableInvestmentFundsInteractor fetchAvailableInvestmentFundsInteractor) {
    return new PickInvestmentFundInfoViewModel(tradeViewModel, ioScheduler, callbackScheduler, fetchAvailableInvestmentFundsInteractor);
  }
}
