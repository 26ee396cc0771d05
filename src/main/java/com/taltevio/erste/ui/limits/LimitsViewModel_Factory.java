/*
 * Builds LimitsViewModel instances from a session handler, a limits-fetching interactor and two
 * RxJava schedulers. get resolves all four providers on each call and passes them to newInstance,
 * which always calls the constructor, so every get yields a new view model. create is the static
 * entry point that takes providers, and newInstance is the one that takes already resolved values.
 */
package com.taltevio.erste.ui.limits;

import javax.inject.Provider;

import com.taltevio.erste.data.interactors.limits.FetchLimitsInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

public final class LimitsViewModel_Factory implements Factory<LimitsViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<FetchLimitsInteractor> fetchLimitsInteractorProvider;

  /**
   * There are separate providers for two values of the same Scheduler type. Only their position in
   * the constructor tells the I/O scheduler from the callback one.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public LimitsViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchLimitsInteractor> fetchLimitsInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.fetchLimitsInteractorProvider = fetchLimitsInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public LimitsViewModel get() {
    // Arguments are passed in constructor order. Swapping the two scheduler arguments would still
    // compile but give the view model the wrong schedulers, so keep this order in step with the
    // LimitsViewModel constructor.
    return newInstance(sessionHandlerProvider.get(), fetchLimitsInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static LimitsViewModel_Factory create(Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchLimitsInteractor> fetchLimitsInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new LimitsViewModel_Factory(sessionHandlerProvider, fetchLimitsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static LimitsViewModel newInstance(SessionHandler sessionHandler,
      FetchLimitsInteractor fetchLimitsInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new LimitsViewModel(sessionHandler, fetchLimitsInteractor, ioScheduler, callbackScheduler);
  }
}
