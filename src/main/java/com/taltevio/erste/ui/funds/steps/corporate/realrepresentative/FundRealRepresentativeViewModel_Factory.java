/*
 * Builds a FundRealRepresentativeViewModel from five dependencies: the trade view model, an
 * interactor for international dialing codes, an interactor for fund additional data, and two
 * RxJava schedulers. The constructor and create only store one provider per dependency. get() asks
 * every provider for a value and passes the values in a fixed order to newInstance, which calls
 * the view model constructor. newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package com.taltevio.erste.ui.funds.steps.corporate.realrepresentative;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.funds.FetchFundAdditionalDataInteractor;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FundRealRepresentativeViewModel_Factory implements Factory<FundRealRepresentativeViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  private final Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider;

  private final Provider<FetchFundAdditionalDataInteractor> additionalDataInteractorProvider;

  /**
   * This and callbackSchedulerProvider share the type Provider<Scheduler>, so only their position
   * tells them apart. Swapping those two arguments in the constructor or create would still
   * compile but would exchange the schedulers inside the view model.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public FundRealRepresentativeViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider,
      Provider<FetchFundAdditionalDataInteractor> additionalDataInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
    this.additionalDataInteractorProvider = additionalDataInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static FundRealRepresentativeViewModel_Factory create(Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider,
      Provider<FetchFundAdditionalDataInteractor> additionalDataInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new FundRealRepresentativeViewModel_Factory(tradeViewModelProvider, countriesInteractorProvider, additionalDataInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static FundRealRepresentativeViewModel newInstance(
      TradeInvestmentFundViewModel tradeViewModel,
      FetchInternationalDialingCodesInteractor countriesInteractor,
      FetchFundAdditionalDataInteractor additionalDataInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    // Runs the constructor on every call, so each get() yields a separate view model instance
    // rather than a shared one.
    return new FundRealRepresentativeViewModel(tradeViewModel, countriesInteractor, additionalDataInteractor, ioScheduler, callbackScheduler);
  }

  @Override
  public FundRealRepresentativeViewModel get() {
    // Every provider is read on each call, in the constructor's parameter order.
    return newInstance(tradeViewModelProvider.get(), countriesInteractorProvider.get(), additionalDataInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
