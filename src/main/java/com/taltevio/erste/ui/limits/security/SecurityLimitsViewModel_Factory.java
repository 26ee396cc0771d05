package com.taltevio.erste.ui.limits.security;

import ca.c_2;

import com.taltevio.erste.data.interactors.limits.FetchLimitsInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new SecurityLimitsViewModel on every get(), calling each of its four providers once.
 */
public final class SecurityLimitsViewModel_Factory implements c_2<SecurityLimitsViewModel> {
  private final a_2<SessionHandler> sessionHandlerProvider;

  private final a_2<FetchLimitsInteractor> fetchLimitsInteractorProvider;

  private final a_2<u_2> ioSchedulerProvider;

  /**
   * Same type as ioSchedulerProvider, so only argument position keeps the io and callback
   * schedulers apart.
   */
  private final a_2<u_2> callbackSchedulerProvider;

  public SecurityLimitsViewModel_Factory(a_2<SessionHandler> sessionHandlerProvider,
      a_2<FetchLimitsInteractor> fetchLimitsInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.fetchLimitsInteractorProvider = fetchLimitsInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static SecurityLimitsViewModel_Factory create(
      a_2<SessionHandler> sessionHandlerProvider,
      a_2<FetchLimitsInteractor> fetchLimitsInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    return new SecurityLimitsViewModel_Factory(sessionHandlerProvider, fetchLimitsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Argument order must match the SecurityLimitsViewModel constructor, with ioScheduler before
   * callbackScheduler.
   */
  public static SecurityLimitsViewModel newInstance(SessionHandler sessionHandler,
      FetchLimitsInteractor fetchLimitsInteractor, u_2 ioScheduler,
      u_2 callbackScheduler) {
    return new SecurityLimitsViewModel(sessionHandler, fetchLimitsInteractor, ioScheduler, callbackScheduler);
  }

  @Override
  public SecurityLimitsViewModel get() {
    return newInstance(sessionHandlerProvider.get(), fetchLimitsInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
