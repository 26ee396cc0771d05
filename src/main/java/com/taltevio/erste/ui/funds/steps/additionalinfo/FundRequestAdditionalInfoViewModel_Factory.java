/*
 * Each get() call constructs a new FundRequestAdditionalInfoViewModel by resolving all five held
 * providers and passing the results to newInstance, which invokes the view model's constructor
 * directly. The factory holds no state besides those providers. Any sharing of the trade view
 * model, interactors or schedulers between instances therefore comes from the providers supplied
 * to create or the constructor. newInstance lets code that already holds resolved values skip the
 * providers altogether.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo;

import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.funds.FetchFundAdditionalDataInteractor;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds FundRequestAdditionalInfoViewModel from five dependencies: the trade view model, the
 * dialing-codes and additional-data interactors, and two Scheduler values.
 */
public final class FundRequestAdditionalInfoViewModel_Factory implements Factory<FundRequestAdditionalInfoViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  private final Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider;

  private final Provider<FetchFundAdditionalDataInteractor> additionalDataInteractorProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider are both Provider<Scheduler>, so the type
   * system cannot tell them apart. Passing them to create or the constructor in swapped order
   * still compiles, but each scheduler would then reach the view model in the other's role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public FundRequestAdditionalInfoViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider,
      Provider<FetchFundAdditionalDataInteractor> additionalDataInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
    this.additionalDataInteractorProvider = additionalDataInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public FundRequestAdditionalInfoViewModel get() {    return newInstance(
        tradeViewModelProvider.get(), countriesInteractorProvider.get(), additionalDataInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  /**
   * Only wraps the five providers; nothing is resolved until get() is called on the returned
   * factory.
   */
  public static FundRequestAdditionalInfoViewModel_Factory create(Provider<TradeInvestmentFundViewModel> tradeViewModelProvider, Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider, Provider<FetchFundAdditionalDataInteractor> additionalDataInteractorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new FundRequestAdditionalInfoViewModel_Factory(tradeViewModelProvider, countriesInteractorProvider, additionalDataInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Argument order must match the view model's constructor: trade view model, countries
   * interactor, additional-data interactor, then the io and callback Scheduler values.
   */
  public static FundRequestAdditionalInfoViewModel newInstance(TradeInvestmentFundViewModel tradeViewModel, FetchInternationalDialingCodesInteractor countriesInteractor, FetchFundAdditionalDataInteractor additionalDataInteractor, Scheduler ioScheduler, Scheduler callbackScheduler) {
    // A new view model is created on every call; neither this method nor get() keeps a reference
    // to it.
    return new FundRequestAdditionalInfoViewModel(tradeViewModel, countriesInteractor, additionalDataInteractor, ioScheduler, callbackScheduler);
  }
}
