/*
 * Builds CreatePreApprovedLoanPresenter instances through Dagger's Factory interface. It stores
 * one Provider per constructor dependency, and each get asks every provider for a value and passes
 * the values in constructor order to newInstance. create wraps a set of providers in a new
 * factory. newInstance calls the package-private constructor directly, so code in this package can
 * also build a presenter from ready values without providers. The factory itself keeps no state
 * other than the providers.
 */
package com.taltevio.erste.ui.pre_approved_loans.calculation;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractor;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreatePreApprovedLoanPresenter_Factory implements Factory<CreatePreApprovedLoanPresenter> {
  /**
   * Providers are only stored here; none is called until get.
   */
  private final Provider<CreatePreApprovedLoanMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<FetchPreApprovedLoansInfoInteractor> fetchPreApprovedLoansInfoInteractorProvider;

  private final Provider<PreApprovedLoanContractInteractor> preApprovedLoanContractInteractorProvider;

  private final Provider<CancelPreApprovedLoanContractInteractor> cancelPreApprovedLoanContractInteractorProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * The presenter disposes this composite in its cancel, so any instance shared with other users
   * is disposed for them too.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Takes the providers in the same order as the presenter's constructor parameters.
   */
  public CreatePreApprovedLoanPresenter_Factory(
      Provider<CreatePreApprovedLoanMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchPreApprovedLoansInfoInteractor> fetchPreApprovedLoansInfoInteractorProvider,
      Provider<PreApprovedLoanContractInteractor> preApprovedLoanContractInteractorProvider,
      Provider<CancelPreApprovedLoanContractInteractor> cancelPreApprovedLoanContractInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.fetchPreApprovedLoansInfoInteractorProvider = fetchPreApprovedLoansInfoInteractorProvider;
    this.preApprovedLoanContractInteractorProvider = preApprovedLoanContractInteractorProvider;
    this.cancelPreApprovedLoanContractInteractorProvider = cancelPreApprovedLoanContractInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CreatePreApprovedLoanPresenter get() {
    // Every call asks all ten providers again. Whether presenters share a view, schedulers or
    // composite therefore depends on how each provider is scoped.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), sessionHandlerProvider.get(), fetchPreApprovedLoansInfoInteractorProvider.get(), preApprovedLoanContractInteractorProvider.get(), cancelPreApprovedLoanContractInteractorProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no provider is called here.
   */
  public static CreatePreApprovedLoanPresenter_Factory create(
      Provider<CreatePreApprovedLoanMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchPreApprovedLoansInfoInteractor> fetchPreApprovedLoansInfoInteractorProvider,
      Provider<PreApprovedLoanContractInteractor> preApprovedLoanContractInteractorProvider,
      Provider<CancelPreApprovedLoanContractInteractor> cancelPreApprovedLoanContractInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreatePreApprovedLoanPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, fetchPreApprovedLoansInfoInteractorProvider, preApprovedLoanContractInteractorProvider, cancelPreApprovedLoanContractInteractorProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from ready values without touching any provider. Argument order must match
   * the constructor, especially for the three same-typed schedulers.
   */
  public static CreatePreApprovedLoanPresenter newInstance(
      CreatePreApprovedLoanMvp.View view,
      BaseMvp.ErrorListener errorListener,
      SessionHandler sessionHandler,
      FetchPreApprovedLoansInfoInteractor fetchPreApprovedLoansInfoInteractor,
      PreApprovedLoanContractInteractor preApprovedLoanContractInteractor,
      CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor,
      Scheduler ioScheduler,
      Scheduler computationScheduler,
      Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable) {
    return new CreatePreApprovedLoanPresenter(view, errorListener, sessionHandler, fetchPreApprovedLoansInfoInteractor, preApprovedLoanContractInteractor, cancelPreApprovedLoanContractInteractor, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable);
  }
}
