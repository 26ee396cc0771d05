package com.taltevio.erste.ui.georgego;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor;
import com.taltevio.erste.data.interactors.token.login.TokenLoginInteractor;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GeorgeOnboardingViewModel_Factory implements Factory<GeorgeOnboardingViewModel> {
  /**
   * The field name and the FetchTokenListInteractor type differ, but both refer to the same
   * dependency.
   */
  private final Provider<FetchTokenListInteractor> fetchRemoteTokenInteractorProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TokenLoginInteractor> tokenLoginInteractorProvider;

  private final Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider;

  /**
   * The IO scheduler and the callback scheduler share the Scheduler type, so the types cannot tell
   * them apart. Binding them the wrong way round compiles and silently gives the view model
   * swapped schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public GeorgeOnboardingViewModel_Factory(
      Provider<FetchTokenListInteractor> fetchRemoteTokenInteractorProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenLoginInteractor> tokenLoginInteractorProvider,
      Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.fetchRemoteTokenInteractorProvider = fetchRemoteTokenInteractorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenLoginInteractorProvider = tokenLoginInteractorProvider;
    this.tokenRecoveryHandlerProvider = tokenRecoveryHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public GeorgeOnboardingViewModel get() {
    // Each call fetches all seven dependencies again and constructs a new view model. The order
    // here must match newInstance.
    return newInstance(fetchRemoteTokenInteractorProvider.get(), tokenManagerProvider.get(), sessionManagerProvider.get(), tokenLoginInteractorProvider.get(), tokenRecoveryHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static GeorgeOnboardingViewModel_Factory create(
      Provider<FetchTokenListInteractor> fetchRemoteTokenInteractorProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenLoginInteractor> tokenLoginInteractorProvider,
      Provider<TokenRecoveryHandler> tokenRecoveryHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new GeorgeOnboardingViewModel_Factory(fetchRemoteTokenInteractorProvider, tokenManagerProvider, sessionManagerProvider, tokenLoginInteractorProvider, tokenRecoveryHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * The parameters follow the view model constructor's order. The last two are both Scheduler: IO
   * first, then callback. Swapping them here or at the call site still compiles.
   */
  public static GeorgeOnboardingViewModel newInstance(
      FetchTokenListInteractor fetchRemoteTokenInteractor, TokenManager tokenManager,
      SessionManager sessionManager, TokenLoginInteractor tokenLoginInteractor,
      TokenRecoveryHandler tokenRecoveryHandler, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new GeorgeOnboardingViewModel(fetchRemoteTokenInteractor, tokenManager, sessionManager, tokenLoginInteractor, tokenRecoveryHandler, ioScheduler, callbackScheduler);
  }
}
