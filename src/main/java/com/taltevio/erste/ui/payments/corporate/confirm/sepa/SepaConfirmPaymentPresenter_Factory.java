/*
 * Builds SepaConfirmPaymentPresenter objects for the dependency graph from ten providers, one per
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get(). get() asks every provider for a value and passes the values to
 * newInstance, which calls the presenter constructor with the same arguments in the same order.
 * newInstance is static, so code that already holds concrete objects can build a presenter without
 * providers.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.sepa;

import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.sepa.SepaPaymentSigningInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.payments.corporate.SepaPaymentDetailsDataRenderer;
import com.taltevio.smartbanking.handlers.SessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SepaConfirmPaymentPresenter_Factory implements Factory<SepaConfirmPaymentPresenter> {
  /**
   * The view is obtained like any other dependency, so the presenter receives it at construction
   * rather than attaching it later.
   */
  private final Provider<SepaConfirmPaymentMvp.View> viewProvider;

  private final Provider<SepaPaymentSigningInteractor> signingInteractorProvider;

  private final Provider<SepaPaymentDetailsDataRenderer> paymentDetailsDataRendererProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  private final Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider;

  /**
   * The two Scheduler providers share one type, so only their position tells them apart. Swapping them
   * at a call site still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Supplies the tenth and last presenter argument. get() reads it right after
   * ioSchedulerProvider, matching the presenter constructor's final two parameters.
   */
  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that would fail only fails
   * once get() runs.
   */
  public SepaConfirmPaymentPresenter_Factory(
      Provider<SepaConfirmPaymentMvp.View> viewProvider,
      Provider<SepaPaymentSigningInteractor> signingInteractorProvider,
      Provider<SepaPaymentDetailsDataRenderer> paymentDetailsDataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.signingInteractorProvider = signingInteractorProvider;
    this.paymentDetailsDataRendererProvider = paymentDetailsDataRendererProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public SepaConfirmPaymentPresenter get() {
    // Every call resolves all ten providers again, and newInstance always uses new, so each get()
    // returns a distinct presenter. Any sharing of the view, interactors or schedulers between
    // presenters comes from the providers' own scoping.
    return newInstance(viewProvider.get(), signingInteractorProvider.get(), paymentDetailsDataRendererProvider.get(), sessionHandlerProvider.get(), tokenManagerProvider.get(), tokenSigningHandlerProvider.get(), fingerprintAuthenticationManagerProvider.get(), countriesInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static SepaConfirmPaymentPresenter_Factory create(
      Provider<SepaConfirmPaymentMvp.View> viewProvider,
      Provider<SepaPaymentSigningInteractor> signingInteractorProvider,
      Provider<SepaPaymentDetailsDataRenderer> paymentDetailsDataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    return new SepaConfirmPaymentPresenter_Factory(viewProvider, signingInteractorProvider, paymentDetailsDataRendererProvider, sessionHandlerProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider, countriesInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Parameter order here is the contract, because get() passes values by position. Reordering two
   * parameters of the same type, such as the two schedulers, would still compile but would swap
   * them inside the presenter.
   */
  public static SepaConfirmPaymentPresenter newInstance(SepaConfirmPaymentMvp.View view,
      SepaPaymentSigningInteractor signingInteractor,
      SepaPaymentDetailsDataRenderer paymentDetailsDataRenderer, SessionHandler sessionHandler,
      TokenManager tokenManager, TokenSigningHandler tokenSigningHandler,
      FingerprintAuthenticationManager fingerprintAuthenticationManager,
      FetchInternationalDialingCodesInteractor countriesInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    // Direct constructor call with no null checks; a null argument is handed to the presenter as
    // it is.
    return new SepaConfirmPaymentPresenter(view, signingInteractor, paymentDetailsDataRenderer, sessionHandler, tokenManager, tokenSigningHandler, fingerprintAuthenticationManager, countriesInteractor, ioScheduler, callbackScheduler);
  }
}
