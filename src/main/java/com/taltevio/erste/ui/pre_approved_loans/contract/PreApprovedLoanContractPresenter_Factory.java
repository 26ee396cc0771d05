/*
 * Builds PreApprovedLoanContractPresenter for Dagger from one Provider per constructor argument,
 * kept in the constructor's own order. create and the public constructor only store the fifteen
 * providers. Each get call resolves every provider again and hands the values to newInstance, so
 * every call yields a new presenter, and a dependency is shared between presenters only if its own
 * provider returns the same object each time. newInstance is the one place that calls the
 * presenter constructor.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get is typed only by its declared return value and callers
 * outside this class see nothing about the dependencies.
 */
public final class PreApprovedLoanContractPresenter_Factory implements Factory {
  /**
   * Every provider field is a raw Provider, so its value is only checked by the cast in get, and a
   * wrongly bound provider fails there with a ClassCastException rather than at build time.
   */
  private final Provider viewProvider;

  private final Provider errorListenerProvider;

  private final Provider interactopreApprovedLoanContractInteractorProvider;

  private final Provider cancelPreApprovedLoanContractInteractorProvider;

  private final Provider fetchLoanDocumentUrlInteractorProvider;

  private final Provider sessionHandlerProvider;

  private final Provider tokenManagerProvider;

  private final Provider fingerprintManagerProvider;

  private final Provider registerCrmActionInteractorProvider;

  private final Provider bankingUrlProvider;

  private final Provider fingerprintAuthenticationManagerProvider;

  private final Provider ioSchedulerProvider;

  private final Provider computationSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider compositeDisposableProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get runs, and the
   * argument order must match the field order used in get.
   */
  public PreApprovedLoanContractPresenter_Factory(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider interactopreApprovedLoanContractInteractorProvider,
      Provider cancelPreApprovedLoanContractInteractorProvider,
      Provider fetchLoanDocumentUrlInteractorProvider,
      Provider sessionHandlerProvider,
      Provider tokenManagerProvider,
      Provider fingerprintManagerProvider,
      Provider registerCrmActionInteractorProvider,
      Provider bankingUrlProvider,
      Provider fingerprintAuthenticationManagerProvider,
      Provider ioSchedulerProvider,
      Provider computationSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.interactopreApprovedLoanContractInteractorProvider = interactopreApprovedLoanContractInteractorProvider;
    this.cancelPreApprovedLoanContractInteractorProvider = cancelPreApprovedLoanContractInteractorProvider;
    this.fetchLoanDocumentUrlInteractorProvider = fetchLoanDocumentUrlInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.registerCrmActionInteractorProvider = registerCrmActionInteractorProvider;
    this.bankingUrlProvider = bankingUrlProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Only forwards to the constructor with the same argument order; it adds no checks and no
   * caching of the built factory or of presenters.
   */
  public static PreApprovedLoanContractPresenter_Factory create(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider interactopreApprovedLoanContractInteractorProvider,
      Provider cancelPreApprovedLoanContractInteractorProvider,
      Provider fetchLoanDocumentUrlInteractorProvider,
      Provider sessionHandlerProvider,
      Provider tokenManagerProvider,
      Provider fingerprintManagerProvider,
      Provider registerCrmActionInteractorProvider,
      Provider bankingUrlProvider,
      Provider fingerprintAuthenticationManagerProvider,
      Provider ioSchedulerProvider,
      Provider computationSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider) {
    return new PreApprovedLoanContractPresenter_Factory(viewProvider, errorListenerProvider, interactopreApprovedLoanContractInteractorProvider, cancelPreApprovedLoanContractInteractorProvider, fetchLoanDocumentUrlInteractorProvider, sessionHandlerProvider, tokenManagerProvider, fingerprintManagerProvider, registerCrmActionInteractorProvider, bankingUrlProvider, fingerprintAuthenticationManagerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * Takes already resolved values, so it can build a presenter without providers.
   */
  public static PreApprovedLoanContractPresenter newInstance(
      PreApprovedLoanContractMvp.View view,
      BaseMvp.ErrorListener errorListener,
      PreApprovedLoanContractInteractor preApprovedLoanContractInteractor,
      CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor,
      FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor, SessionHandler sessionHandler,
      TokenManager tokenManager, ErsteFingerprintManager fingerprintManager,
      RegisterCrmActionInteractor registerCrmActionInteractor, BankingUrl bankingUrl,
      FingerprintAuthenticationManager fingerprintAuthenticationManager, Scheduler ioScheduler,
      Scheduler computationScheduler, Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable) {
    // Calls the presenter constructor with the arguments unchanged, so any null passed in reaches
    // the presenter and its base class as given.
    return new PreApprovedLoanContractPresenter(view, errorListener, preApprovedLoanContractInteractor, cancelPreApprovedLoanContractInteractor, fetchLoanDocumentUrlInteractor, sessionHandler, tokenManager, fingerprintManager, registerCrmActionInteractor, bankingUrl, fingerprintAuthenticationManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable);
  }

  /**
   * Each call calls every provider's get once and casts the value to the type of the matching
   * constructor parameter before building the presenter.
   */
  @Override
  public PreApprovedLoanContractPresenter get() {
    // The three Scheduler providers must keep the io, computation and callback order, because the
    // casts cannot tell them apart and a swap would compile and run on the wrong threads.
    return newInstance((PreApprovedLoanContractMvp.View) viewProvider.get(),
        (BaseMvp.ErrorListener) errorListenerProvider.get(),
        (PreApprovedLoanContractInteractor) interactopreApprovedLoanContractInteractorProvider.get(),
        (CancelPreApprovedLoanContractInteractor) cancelPreApprovedLoanContractInteractorProvider.get(),
        (FetchLoanDocumentUrlInteractor) fetchLoanDocumentUrlInteractorProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (TokenManager) tokenManagerProvider.get(),
        (ErsteFingerprintManager) fingerprintManagerProvider.get(),
        (RegisterCrmActionInteractor) registerCrmActionInteractorProvider.get(),
        (BankingUrl) bankingUrlProvider.get(),
        (FingerprintAuthenticationManager) fingerprintAuthenticationManagerProvider.get(),
        (Scheduler) ioSchedulerProvider.get(), (Scheduler) computationSchedulerProvider.get(),
        (Scheduler) callbackSchedulerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
  }
}
