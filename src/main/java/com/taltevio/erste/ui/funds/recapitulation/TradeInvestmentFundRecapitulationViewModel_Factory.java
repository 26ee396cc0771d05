/*
 * Builds TradeInvestmentFundRecapitulationViewModel instances from seven dependencies: a session
 * handler, the recapitulation request interactor, three schedulers, a token manager and
 * preferences. The constructor stores one provider per dependency. get resolves all seven in
 * constructor order on each call and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.taltevio.erste.ui.funds.recapitulation;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.funds.investment.FundRecapitulationRequestInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TradeInvestmentFundRecapitulationViewModel_Factory implements Factory<TradeInvestmentFundRecapitulationViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<FundRecapitulationRequestInteractor> requestInteractorProvider;

  /**
   * The io, callback and computation schedulers are all Provider<Scheduler>, so the compiler
   * cannot catch them being swapped. Their positions in the constructor, create and newInstance
   * must stay in step.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Preferences is the last dependency resolved, so if any earlier provider throws, it is never
   * requested.
   */
  private final Provider<Preferences> preferencesProvider;

  public TradeInvestmentFundRecapitulationViewModel_Factory(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FundRecapitulationRequestInteractor> requestInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.requestInteractorProvider = requestInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TradeInvestmentFundRecapitulationViewModel get() {
    // Each get call produces a new view model object and queries all seven providers. Any provider
    // that throws stops construction before the view model exists.
    return newInstance(sessionHandlerProvider.get(), requestInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), computationSchedulerProvider.get(), tokenManagerProvider.get(), preferencesProvider.get());
  }

  public static TradeInvestmentFundRecapitulationViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FundRecapitulationRequestInteractor> requestInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new TradeInvestmentFundRecapitulationViewModel_Factory(sessionHandlerProvider, requestInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, computationSchedulerProvider, tokenManagerProvider, preferencesProvider);
  }

  public static TradeInvestmentFundRecapitulationViewModel newInstance(
      SessionHandler sessionHandler, FundRecapitulationRequestInteractor requestInteractor,
      Scheduler ioScheduler, Scheduler callbackScheduler, Scheduler computationScheduler,
      TokenManager tokenManager, Preferences preferences) {
    // No null checks are made here, so a null dependency from a provider reaches the view model
    // constructor as is.
    return new TradeInvestmentFundRecapitulationViewModel(sessionHandler, requestInteractor, ioScheduler, callbackScheduler, computationScheduler, tokenManager, preferences);
  }
}
