/*
 * Builds MarketplaceDetailsViewModel instances from seven dependencies, passing a PdfCache in the
 * slot where MarketplaceViewModel_Factory passes Preferences. The constructor only stores the
 * providers. get resolves each one and forwards the values to newInstance, which invokes the view
 * model constructor in a fixed order. The static create and newInstance methods let a caller build
 * the factory from providers, or the view model itself from values, directly.
 */
package com.taltevio.erste.ui.marketplace.details;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor;
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveAnalyticsTokenInteractor;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

public final class MarketplaceDetailsViewModel_Factory implements Factory<MarketplaceDetailsViewModel> {
  private final javax.inject.Provider<SessionHandler> sessionHandlerProvider;

  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  private final javax.inject.Provider<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider;

  private final javax.inject.Provider<GetWebServiceInfoInteractor> getWebServiceInfoInteractorProvider;

  /**
   * PdfCache is in this package, so it needs no import. PdfCache_Factory builds it from a Context.
   */
  private final javax.inject.Provider<PdfCache> pdfCacheProvider;

  /**
   * The two Scheduler providers share a type, so only position separates them: io is the sixth
   * argument and callback the seventh.
   */
  private final javax.inject.Provider<Scheduler> ioSchedulerProvider;

  private final javax.inject.Provider<Scheduler> callbackSchedulerProvider;

  public MarketplaceDetailsViewModel_Factory(javax.inject.Provider<SessionHandler> sessionHandlerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider,
      javax.inject.Provider<GetWebServiceInfoInteractor> getWebServiceInfoInteractorProvider,
      javax.inject.Provider<PdfCache> pdfCacheProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider,
      javax.inject.Provider<Scheduler> callbackSchedulerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenInteractorProvider = tokenInteractorProvider;
    this.getWebServiceInfoInteractorProvider = getWebServiceInfoInteractorProvider;
    this.pdfCacheProvider = pdfCacheProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  /**
   * Each call resolves all seven providers and constructs a fresh view model. Whether the
   * dependencies are shared depends on how their providers are scoped.
   */
  @Override
  public MarketplaceDetailsViewModel get() {
    return newInstance(sessionHandlerProvider.get(), sessionManagerProvider.get(), tokenInteractorProvider.get(), getWebServiceInfoInteractorProvider.get(), pdfCacheProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static MarketplaceDetailsViewModel_Factory create(
      javax.inject.Provider<SessionHandler> sessionHandlerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider,
      javax.inject.Provider<GetWebServiceInfoInteractor> getWebServiceInfoInteractorProvider,
      javax.inject.Provider<PdfCache> pdfCacheProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider,
      javax.inject.Provider<Scheduler> callbackSchedulerProvider) {
    return new MarketplaceDetailsViewModel_Factory(sessionHandlerProvider, sessionManagerProvider, tokenInteractorProvider, getWebServiceInfoInteractorProvider, pdfCacheProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Arguments must follow the constructor's order. Swapping ioScheduler and callbackScheduler
   * would compile, yet give each parameter the other scheduler.
   */
  public static MarketplaceDetailsViewModel newInstance(SessionHandler sessionHandler,
      SessionManager sessionManager, PredictiveAnalyticsTokenInteractor tokenInteractor,
      GetWebServiceInfoInteractor getWebServiceInfoInteractor, PdfCache pdfCache,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    return new MarketplaceDetailsViewModel(sessionHandler, sessionManager, tokenInteractor, getWebServiceInfoInteractor, pdfCache, ioScheduler, callbackScheduler);
  }
}
