/*
 * Builds a FundRetailDocumentsViewModel from six dependencies: the trade view model, a session
 * handler, two RxJava schedulers, an interactor that fetches fund documentation, and Preferences.
 * The constructor and create keep one provider per dependency. get() asks each provider for a
 * value and hands the values to newInstance in constructor order, and newInstance calls the
 * constructor. Because the same order is repeated in four places, any change to the constructor's
 * parameters must be mirrored in all of them.
 */
package com.taltevio.erste.ui.funds.steps.documents;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundDocumentationInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FundRetailDocumentsViewModel_Factory implements Factory<FundRetailDocumentsViewModel> {
  private final Provider<TradeInvestmentFundViewModel> tradeViewModelProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * This and callbackSchedulerProvider are third and fourth in every parameter list and share one
   * type. Exchanging them compiles but swaps the schedulers inside the view model.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<FetchInvestmentFundDocumentationInteractor> fetchInvestmentFundDocumentationInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public FundRetailDocumentsViewModel_Factory(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundDocumentationInteractor> fetchInvestmentFundDocumentationInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.tradeViewModelProvider = tradeViewModelProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchInvestmentFundDocumentationInteractorProvider = fetchInvestmentFundDocumentationInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static FundRetailDocumentsViewModel_Factory create(
      Provider<TradeInvestmentFundViewModel> tradeViewModelProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundDocumentationInteractor> fetchInvestmentFundDocumentationInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new FundRetailDocumentsViewModel_Factory(tradeViewModelProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchInvestmentFundDocumentationInteractorProvider, preferencesProvider);
  }

  public static FundRetailDocumentsViewModel newInstance(
      TradeInvestmentFundViewModel tradeViewModel, SessionHandler sessionHandler,
      Scheduler ioScheduler, Scheduler callbackScheduler,
      FetchInvestmentFundDocumentationInteractor fetchInvestmentFundDocumentationInteractor,
      Preferences preferences) {
    // A new view model is constructed on every call. Nothing here reuses an earlier instance.
    return new FundRetailDocumentsViewModel(tradeViewModel, sessionHandler, ioScheduler, callbackScheduler, fetchInvestmentFundDocumentationInteractor, preferences);
  }

  @Override
  public FundRetailDocumentsViewModel get() {
    // All six providers are read on each call, even though the result is always a fresh object.
    return newInstance(tradeViewModelProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchInvestmentFundDocumentationInteractorProvider.get(), preferencesProvider.get());
  }
}
