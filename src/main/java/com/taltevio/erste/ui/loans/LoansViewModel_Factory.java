/*
 * Builds LoansViewModel instances from six providers: three loan interactors, an IO scheduler, a
 * callback scheduler and the session handler. get pulls one value from each provider in
 * constructor order and passes them to newInstance, which calls the constructor directly. create
 * only wraps the public constructor with the same arguments. Nothing is cached here, so every get
 * call builds a new view model and asks each provider again.
 */
package com.taltevio.erste.ui.loans;

import com.taltevio.erste.data.interactors.preapprovedloans.FetchLoanAccountsInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoansViewModel_Factory implements Factory<LoansViewModel> {
  /**
   * Fields hold Providers rather than values, so each dependency is resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<FetchLoanAccountsInteractor> fetchLoanAccountsInteractorProvider;

  private final Provider<FetchPreApprovedLoanBannerInteractor> fetchPreApprovedLoanBannerInteractorProvider;

  private final Provider<FetchPreApprovedLoansInfoInteractor> fetchPreApprovedLoansInfoInteractorProvider;

  /**
   * The IO and callback schedulers share the type Scheduler and differ only by position. Swapping them
   * in any call below still compiles, so keep the order exactly as it is.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * The session handler comes last here and in every constructor-shaped call below.
   */
  private final Provider<SessionHandler> sessionHandlerProvider;

  public LoansViewModel_Factory(
      Provider<FetchLoanAccountsInteractor> fetchLoanAccountsInteractorProvider,
      Provider<FetchPreApprovedLoanBannerInteractor> fetchPreApprovedLoanBannerInteractorProvider,
      Provider<FetchPreApprovedLoansInfoInteractor> fetchPreApprovedLoansInfoInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.fetchLoanAccountsInteractorProvider = fetchLoanAccountsInteractorProvider;
    this.fetchPreApprovedLoanBannerInteractorProvider = fetchPreApprovedLoanBannerInteractorProvider;
    this.fetchPreApprovedLoansInfoInteractorProvider = fetchPreApprovedLoansInfoInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  /**
   * Adds nothing beyond calling the constructor with the same six providers in the same order.
   */
  public static LoansViewModel_Factory create(
      Provider<FetchLoanAccountsInteractor> fetchLoanAccountsInteractorProvider,
      Provider<FetchPreApprovedLoanBannerInteractor> fetchPreApprovedLoanBannerInteractorProvider,
      Provider<FetchPreApprovedLoansInfoInteractor> fetchPreApprovedLoansInfoInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new LoansViewModel_Factory(fetchLoanAccountsInteractorProvider, fetchPreApprovedLoanBannerInteractorProvider, fetchPreApprovedLoansInfoInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, sessionHandlerProvider);
  }

  /**
   * The argument order must match the LoansViewModel constructor. The two Scheduler parameters go IO
   * first, then callback.
   */
  public static LoansViewModel newInstance(
      FetchLoanAccountsInteractor fetchLoanAccountsInteractor,
      FetchPreApprovedLoanBannerInteractor fetchPreApprovedLoanBannerInteractor,
      FetchPreApprovedLoansInfoInteractor fetchPreApprovedLoansInfoInteractor,
      Scheduler ioScheduler, Scheduler callbackScheduler, SessionHandler sessionHandler) {
    // newInstance takes resolved values, so it can build a view model from dependencies made by
    // hand, without any providers.
    return new LoansViewModel(fetchLoanAccountsInteractor, fetchPreApprovedLoanBannerInteractor, fetchPreApprovedLoansInfoInteractor, ioScheduler, callbackScheduler, sessionHandler);
  }

  @Override
  public LoansViewModel get() {
    // Every provider is queried again on each call, so one that is not scoped hands each new view
    // model its own interactor and scheduler objects.
    return newInstance(fetchLoanAccountsInteractorProvider.get(), fetchPreApprovedLoanBannerInteractorProvider.get(), fetchPreApprovedLoansInfoInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), sessionHandlerProvider.get());
  }
}
