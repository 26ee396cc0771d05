/*
 * Creates a SecurityLimitsViewModel from a SessionHandler, a FetchLimitsInteractor and two
 * Schedulers. get reads each one from its provider at call time and passes them to newInstance,
 * which calls the view model constructor. No instance is retained, so every get yields a new view
 * model.
 */
package com.taltevio.erste.ui.limits.security;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.limits.FetchLimitsInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SecurityLimitsViewModel_Factory implements Factory<SecurityLimitsViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<FetchLimitsInteractor> fetchLimitsInteractorProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider share the type Scheduler and are matched
   * only by position in the constructor, create and newInstance; the compiler cannot detect them
   * being swapped.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Stores the providers without calling them; nothing is built and nothing is null-checked until
   * get runs.
   */
  public SecurityLimitsViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchLimitsInteractor> fetchLimitsInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.fetchLimitsInteractorProvider = fetchLimitsInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static SecurityLimitsViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchLimitsInteractor> fetchLimitsInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new SecurityLimitsViewModel_Factory(sessionHandlerProvider, fetchLimitsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Passes values by position straight to the SecurityLimitsViewModel constructor, keeping the io
   * scheduler before the callback scheduler.
   */
  public static SecurityLimitsViewModel newInstance(SessionHandler sessionHandler,
      FetchLimitsInteractor fetchLimitsInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new SecurityLimitsViewModel(sessionHandler, fetchLimitsInteractor, ioScheduler, callbackScheduler);
  }

  @Override
  public SecurityLimitsViewModel get() {
    // Providers are called left to right, so the session handler is obtained first; an exception
    // from any provider means no view model is created.
    return newInstance(sessionHandlerProvider.get(), fetchLimitsInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
