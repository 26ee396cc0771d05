/*
 * Builds a new FundCorporateDocumentsViewModel on each get() call from four held providers: the
 * trade view model, the documentation interactor and two schedulers. get() resolves every provider
 * once and forwards the results unchanged to newInstance, which calls the view model's
 * constructor. The factory keeps nothing between calls, so sharing of dependencies across
 * instances is decided by the providers passed in.
 */
package com.taltevio.erste.ui.funds.steps.corporate.documents;

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundDocumentationInteractor;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Creates FundCorporateDocumentsViewModel from the trade view model, the documentation interactor
 * and two Scheduler values.
 */
public final class FundCorporateDocumentsViewModel_Factory implements Factory<FundCorporateDocumentsViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  /**
   * Resolved separately from the trade view model, so the two may come from different scopes
   * depending on the providers supplied.
   */
  private final Provider<FetchInvestmentFundDocumentationInteractor> interactorProvider;

  /**
   * Both Scheduler providers share a type. Their order in the constructor and in newInstance is the only
   * thing keeping the io and callback values apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public FundCorporateDocumentsViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<FetchInvestmentFundDocumentationInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.interactorProvider = interactorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public FundCorporateDocumentsViewModel get() {    return newInstance(
        tradeViewModelProvider.get(), interactorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static FundCorporateDocumentsViewModel_Factory create(Provider<TradeInvestmentFundViewModel> tradeViewModelProvider, Provider<FetchInvestmentFundDocumentationInteractor> interactorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    // Wraps the providers without calling any of them.
    return new FundCorporateDocumentsViewModel_Factory(tradeViewModelProvider, interactorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Returns a new view model on every call; nothing here caches or tracks the instances it
   * creates.
   */
  public static FundCorporateDocumentsViewModel newInstance(TradeInvestmentFundViewModel tradeViewModel, FetchInvestmentFundDocumentationInteractor interactor, Scheduler ioScheduler, Scheduler callbackScheduler) {
    return new FundCorporateDocumentsViewModel(tradeViewModel, interactor, ioScheduler, callbackScheduler);
  }
}
