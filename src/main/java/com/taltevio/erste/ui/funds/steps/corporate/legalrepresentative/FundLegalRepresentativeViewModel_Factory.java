/*
 * Constructs a new FundLegalRepresentativeViewModel whenever get() runs, using four providers: the
 * trade view model, the legal-representatives interactor, and two Scheduler providers. get() asks
 * each provider once, in field order, and passes the results through newInstance to the
 * constructor. The factory stores only the providers, so repeated get() calls never return the
 * same view model.
 */
package com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative;

import com.taltevio.erste.data.interactors.funds.investment.FetchLegalRepresentativesInteractor;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Creates FundLegalRepresentativeViewModel from the trade view model, the legal-representatives
 * interactor and two Scheduler values.
 */
public final class FundLegalRepresentativeViewModel_Factory implements Factory<FundLegalRepresentativeViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  private final Provider<FetchLegalRepresentativesInteractor> interactorProvider;

  /**
   * Shares its type with callbackSchedulerProvider, so the compiler cannot catch these two being
   * passed to create or the constructor in swapped order.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public FundLegalRepresentativeViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<FetchLegalRepresentativesInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.interactorProvider = interactorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public FundLegalRepresentativeViewModel get() {    return newInstance(
        tradeViewModelProvider.get(), interactorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static FundLegalRepresentativeViewModel_Factory create(Provider<TradeInvestmentFundViewModel> tradeViewModelProvider, Provider<FetchLegalRepresentativesInteractor> interactorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new FundLegalRepresentativeViewModel_Factory(tradeViewModelProvider, interactorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Arguments go to the constructor in the same order they arrive, so the io scheduler must be
   * passed before the callback scheduler.
   */
  public static FundLegalRepresentativeViewModel newInstance(TradeInvestmentFundViewModel tradeViewModel, FetchLegalRepresentativesInteractor interactor, Scheduler ioScheduler, Scheduler callbackScheduler) {
    return new FundLegalRepresentativeViewModel(tradeViewModel, interactor, ioScheduler, callbackScheduler);
  }
}
