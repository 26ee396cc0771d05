/*
 * Constructs AcceptInvestmentFundsTermsViewModel from a session handler, two Schedulers and three
 * interactors. create and the constructor only store the Providers, and nothing is resolved until
 * get(). get() resolves all six Providers on each call and hands the values to newInstance, which
 * calls the view model constructor in the same positional order the fields are declared in.
 */
package com.taltevio.erste.ui.funds.contract;

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundDocumentationInteractor;
import com.taltevio.erste.data.interactors.funds.investment.contract.AcceptInvestmentFundsTermsInteractor;
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInfoTextInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AcceptInvestmentFundsTermsViewModel_Factory implements Factory<AcceptInvestmentFundsTermsViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * Has the same Scheduler type as callbackSchedulerProvider, so only position tells them apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Swapping this with ioSchedulerProvider still compiles, but the view model would get its two
   * Scheduler values reversed.
   */
  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * The three interactor Providers have distinct types, so a misplaced one is rejected by the
   * compiler, unlike the Scheduler pair.
   */
  private final Provider<FetchInvestmentFundDocumentationInteractor> fetchInvestmentFundDocumentationInteractorProvider;

  private final Provider<FetchInvestmentFundsContractInfoTextInteractor> fetchContractInfoTextInteractorProvider;

  private final Provider<AcceptInvestmentFundsTermsInteractor> acceptTermsInteractorProvider;

  /**
   * Parameter order must match the view model constructor. The two Scheduler arguments are easy to swap
   * unnoticed.
   */
  public AcceptInvestmentFundsTermsViewModel_Factory(
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundDocumentationInteractor> fetchInvestmentFundDocumentationInteractorProvider,
      Provider<FetchInvestmentFundsContractInfoTextInteractor> fetchContractInfoTextInteractorProvider,
      Provider<AcceptInvestmentFundsTermsInteractor> acceptTermsInteractorProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchInvestmentFundDocumentationInteractorProvider = fetchInvestmentFundDocumentationInteractorProvider;
    this.fetchContractInfoTextInteractorProvider = fetchContractInfoTextInteractorProvider;
    this.acceptTermsInteractorProvider = acceptTermsInteractorProvider;
  }

  public static AcceptInvestmentFundsTermsViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundDocumentationInteractor> fetchInvestmentFundDocumentationInteractorProvider,
      Provider<FetchInvestmentFundsContractInfoTextInteractor> fetchContractInfoTextInteractorProvider,
      Provider<AcceptInvestmentFundsTermsInteractor> acceptTermsInteractorProvider) {
    // The arguments pass through in declaration order, so any reordering here reaches the
    // constructor unchanged, including a swap of the io and callback Schedulers.
    return new AcceptInvestmentFundsTermsViewModel_Factory(sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchInvestmentFundDocumentationInteractorProvider, fetchContractInfoTextInteractorProvider, acceptTermsInteractorProvider);
  }

  /**
   * Static entry point for building the view model from ready values without Providers. The second
   * argument is the io Scheduler and the third is the callback one, exactly as they go to the view
   * model constructor.
   */
  public static AcceptInvestmentFundsTermsViewModel newInstance(SessionHandler sessionHandler,
      Scheduler ioScheduler, Scheduler callbackScheduler,
      FetchInvestmentFundDocumentationInteractor fetchInvestmentFundDocumentationInteractor,
      FetchInvestmentFundsContractInfoTextInteractor fetchContractInfoTextInteractor,
      AcceptInvestmentFundsTermsInteractor acceptTermsInteractor) {
    return new AcceptInvestmentFundsTermsViewModel(sessionHandler, ioScheduler, callbackScheduler, fetchInvestmentFundDocumentationInteractor, fetchContractInfoTextInteractor, acceptTermsInteractor);
  }

  @Override
  public AcceptInvestmentFundsTermsViewModel get() {
    // Each call resolves every Provider again, in field order: session handler, io Scheduler,
    // callback Scheduler, then the documentation, contract info text and accept terms interactors.
    // For example, two get() calls make two view models and call each Provider twice.
    return newInstance(sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchInvestmentFundDocumentationInteractorProvider.get(), fetchContractInfoTextInteractorProvider.get(), acceptTermsInteractorProvider.get());
  }
}
