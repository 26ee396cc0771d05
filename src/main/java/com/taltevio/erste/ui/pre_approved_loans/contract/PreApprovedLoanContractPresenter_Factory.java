package com.taltevio.erste.ui.pre_approved_loans.contract;

import ca.c_2;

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

import ja.u_2;

import mb.a_2;

/**
 * Builds PreApprovedLoanContractPresenter from fifteen providers, one per constructor parameter,
 * kept in constructor order.
 */
public final class PreApprovedLoanContractPresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 errorListenerProvider;

  /**
   * Supplies the PreApprovedLoanContractInteractor argument; the field name stands as spelled.
   */
  private final a_2 interactopreApprovedLoanContractInteractorProvider;

  private final a_2 cancelPreApprovedLoanContractInteractorProvider;

  private final a_2 fetchLoanDocumentUrlInteractorProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 tokenManagerProvider;

  private final a_2 fingerprintManagerProvider;

  private final a_2 registerCrmActionInteractorProvider;

  private final a_2 bankingUrlProvider;

  private final a_2 fingerprintAuthenticationManagerProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 computationSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 compositeDisposableProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public PreApprovedLoanContractPresenter_Factory(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 interactopreApprovedLoanContractInteractorProvider,
      a_2 cancelPreApprovedLoanContractInteractorProvider,
      a_2 fetchLoanDocumentUrlInteractorProvider,
      a_2 sessionHandlerProvider,
      a_2 tokenManagerProvider,
      a_2 fingerprintManagerProvider,
      a_2 registerCrmActionInteractorProvider,
      a_2 bankingUrlProvider,
      a_2 fingerprintAuthenticationManagerProvider,
      a_2 ioSchedulerProvider,
      a_2 computationSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider) {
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
   * Same arguments and order as the constructor.
   */
  public static PreApprovedLoanContractPresenter_Factory create(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 interactopreApprovedLoanContractInteractorProvider,
      a_2 cancelPreApprovedLoanContractInteractorProvider,
      a_2 fetchLoanDocumentUrlInteractorProvider,
      a_2 sessionHandlerProvider,
      a_2 tokenManagerProvider,
      a_2 fingerprintManagerProvider,
      a_2 registerCrmActionInteractorProvider,
      a_2 bankingUrlProvider,
      a_2 fingerprintAuthenticationManagerProvider,
      a_2 ioSchedulerProvider,
      a_2 computationSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider) {
    return new PreApprovedLoanContractPresenter_Factory(viewProvider, errorListenerProvider, interactopreApprovedLoanContractInteractorProvider, cancelPreApprovedLoanContractInteractorProvider, fetchLoanDocumentUrlInteractorProvider, sessionHandlerProvider, tokenManagerProvider, fingerprintManagerProvider, registerCrmActionInteractorProvider, bankingUrlProvider, fingerprintAuthenticationManagerProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * Takes already resolved values, so it can build a presenter without providers. The last
   * parameter is ma.a_2, a different type from the imported mb.a_2 providers despite the shared
   * simple name.
   */
  public static PreApprovedLoanContractPresenter newInstance(
      PreApprovedLoanContractMvp.View view,
      BaseMvp.ErrorListener errorListener,
      PreApprovedLoanContractInteractor preApprovedLoanContractInteractor,
      CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor,
      FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor, SessionHandler sessionHandler,
      TokenManager tokenManager, ErsteFingerprintManager fingerprintManager,
      RegisterCrmActionInteractor registerCrmActionInteractor, BankingUrl bankingUrl,
      FingerprintAuthenticationManager fingerprintAuthenticationManager, u_2 ioScheduler,
      u_2 computationScheduler, u_2 callbackScheduler,
      ma.a_2 compositeDisposable) {
    return new PreApprovedLoanContractPresenter(view, errorListener, preApprovedLoanContractInteractor, cancelPreApprovedLoanContractInteractor, fetchLoanDocumentUrlInteractor, sessionHandler, tokenManager, fingerprintManager, registerCrmActionInteractor, bankingUrl, fingerprintAuthenticationManager, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable);
  }

  /**
   * Calls get() on every provider and builds a new presenter on each call. Each result is cast to
   * its parameter type, so a provider yielding the wrong type fails here with ClassCastException.
   */
  @Override
  public PreApprovedLoanContractPresenter get() {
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
        (u_2) ioSchedulerProvider.get(), (u_2) computationSchedulerProvider.get(),
        (u_2) callbackSchedulerProvider.get(), (ma.a_2) compositeDisposableProvider.get());
  }
}
