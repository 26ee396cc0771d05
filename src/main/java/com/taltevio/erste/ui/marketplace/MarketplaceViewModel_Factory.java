/*
 * Builds MarketplaceViewModel instances from seven dependencies: session, analytics-token,
 * web-service-info and preference objects plus two RxJava schedulers. The constructor only stores
 * the providers. get resolves every provider and passes the results to newInstance, which calls
 * the view model constructor in a fixed argument order. The static create and newInstance methods
 * let a caller build the factory from providers, or the view model from ready values, without
 * going through get.
 */
package com.taltevio.erste.ui.marketplace;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor;
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveAnalyticsTokenInteractor;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

public final class MarketplaceViewModel_Factory implements Factory<MarketplaceViewModel> {
  private final javax.inject.Provider<SessionHandler> sessionHandlerProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider;

  private final javax.inject.Provider<GetWebServiceInfoInteractor> getWebServiceInfoInteractorProvider;

  private final javax.inject.Provider<Preferences> preferencesProvider;

  /**
   * Both scheduler providers have the same Scheduler type, so only their position tells them
   * apart: the io one is passed sixth and the callback one seventh.
   */
  private final javax.inject.Provider<Scheduler> ioSchedulerProvider;

  private final javax.inject.Provider<Scheduler> callbackSchedulerProvider;

  public MarketplaceViewModel_Factory(javax.inject.Provider<SessionHandler> sessionHandlerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider,
      javax.inject.Provider<GetWebServiceInfoInteractor> getWebServiceInfoInteractorProvider,
      javax.inject.Provider<Preferences> preferencesProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider,
      javax.inject.Provider<Scheduler> callbackSchedulerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenInteractorProvider = tokenInteractorProvider;
    this.getWebServiceInfoInteractorProvider = getWebServiceInfoInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  /**
   * Every call resolves all seven providers and builds a new view model. Whether the dependencies
   * themselves are shared between view models depends on how their providers are scoped.
   */
  @Override
  public MarketplaceViewModel get() {
    return newInstance(sessionHandlerProvider.get(), sessionManagerProvider.get(), tokenInteractorProvider.get(), getWebServiceInfoInteractorProvider.get(), preferencesProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static MarketplaceViewModel_Factory create(
      javax.inject.Provider<SessionHandler> sessionHandlerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider,
      javax.inject.Provider<GetWebServiceInfoInteractor> getWebServiceInfoInteractorProvider,
      javax.inject.Provider<Preferences> preferencesProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider,
      javax.inject.Provider<Scheduler> callbackSchedulerProvider) {
    return new MarketplaceViewModel_Factory(sessionHandlerProvider, sessionManagerProvider, tokenInteractorProvider, getWebServiceInfoInteractorProvider, preferencesProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Arguments must match the MarketplaceViewModel constructor's order exactly. Because ioScheduler
   * and callbackScheduler share a type, swapping them would still compile yet give each parameter
   * the other scheduler.
   */
  public static MarketplaceViewModel newInstance(SessionHandler sessionHandler,
      SessionManager sessionManager, PredictiveAnalyticsTokenInteractor tokenInteractor,
      GetWebServiceInfoInteractor getWebServiceInfoInteractor, Preferences preferences,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    return new MarketplaceViewModel(sessionHandler, sessionManager, tokenInteractor, getWebServiceInfoInteractor, preferences, ioScheduler, callbackScheduler);
  }
}
