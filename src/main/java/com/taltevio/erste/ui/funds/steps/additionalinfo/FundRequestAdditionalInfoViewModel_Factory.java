package com.taltevio.erste.ui.funds.steps.additionalinfo;

import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.funds.FetchFundAdditionalDataInteractor;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import dagger.internal.Factory;

import ja.u_2;

import javax.inject.Provider;

/**
 * Builds FundRequestAdditionalInfoViewModel from five dependencies: the trade view model, the
 * dialing-codes and additional-data interactors, and two u_2 values.
 */
public final class FundRequestAdditionalInfoViewModel_Factory implements Factory<FundRequestAdditionalInfoViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  private final Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider;

  private final Provider<FetchFundAdditionalDataInteractor> additionalDataInteractorProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider have the same type, so only their position
   * tells them apart; swapping the arguments still compiles.
   */
  private final Provider<u_2> ioSchedulerProvider;

  private final Provider<u_2> callbackSchedulerProvider;

  public FundRequestAdditionalInfoViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider,
      Provider<FetchFundAdditionalDataInteractor> additionalDataInteractorProvider,
      Provider<u_2> ioSchedulerProvider,
      Provider<u_2> callbackSchedulerProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
    this.additionalDataInteractorProvider = additionalDataInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  /**
   * Every call builds a new view model and pulls each dependency from its provider in constructor
   * order.
   */
  @Override
  public FundRequestAdditionalInfoViewModel get() {    return newInstance(
        tradeViewModelProvider.get(), countriesInteractorProvider.get(), additionalDataInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static FundRequestAdditionalInfoViewModel_Factory create(Provider<TradeInvestmentFundViewModel> tradeViewModelProvider, Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider, Provider<FetchFundAdditionalDataInteractor> additionalDataInteractorProvider, Provider<u_2> ioSchedulerProvider, Provider<u_2> callbackSchedulerProvider) {
    return new FundRequestAdditionalInfoViewModel_Factory(tradeViewModelProvider, countriesInteractorProvider, additionalDataInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Argument order must match the view model's constructor: trade view model, countries
   * interactor, additional-data interactor, then the io and callback u_2 values.
   */
  public static FundRequestAdditionalInfoViewModel newInstance(TradeInvestmentFundViewModel tradeViewModel, FetchInternationalDialingCodesInteractor countriesInteractor, FetchFundAdditionalDataInteractor additionalDataInteractor, u_2 ioScheduler, u_2 callbackScheduler) {
    return new FundRequestAdditionalInfoViewModel(tradeViewModel, countriesInteractor, additionalDataInteractor, ioScheduler, callbackScheduler);
  }
}
