package com.taltevio.erste.ui.payments.corporate.details.sepa;

import ca.c_2;

import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor;
import com.taltevio.erste.data.interactors.sepa.SepaPaymentSigningInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.payments.corporate.SepaPaymentDetailsDataRenderer;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * Builds SepaPaymentDetailsPresenter from eleven providers. Every get() call asks each provider
 * once and constructs a new presenter.
 */
public final class SepaPaymentDetailsPresenter_Factory implements c_2 {
  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 viewProvider;

  private final a_2 dataRendererProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 tokenManagerProvider;

  private final a_2 tokenSigningHandlerProvider;

  private final a_2 fingerprintAuthenticationManagerProvider;

  private final a_2 countriesInteractorProvider;

  private final a_2 signingInteractorProvider;

  private final a_2 paymentOrderInteractorProvider;

  /**
   * The parameter order must match the presenter constructor. Both scheduler providers are cast to
   * the same type, so swapping ioSchedulerProvider and callbackSchedulerProvider still compiles
   * but exchanges the two schedulers.
   */
  public SepaPaymentDetailsPresenter_Factory(a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider, a_2 viewProvider,
      a_2 dataRendererProvider,
      a_2 sessionHandlerProvider, a_2 tokenManagerProvider,
      a_2 tokenSigningHandlerProvider,
      a_2 fingerprintAuthenticationManagerProvider,
      a_2 countriesInteractorProvider,
      a_2 signingInteractorProvider,
      a_2 paymentOrderInteractorProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.viewProvider = viewProvider;
    this.dataRendererProvider = dataRendererProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
    this.signingInteractorProvider = signingInteractorProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
  }

  @Override
  public SepaPaymentDetailsPresenter get() {
    // These casts are unchecked. A provider bound to the wrong type fails here with
    // ClassCastException, not when the factory is built.
    return newInstance((u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (SepaPaymentDetailsMvp.View) viewProvider.get(), (SepaPaymentDetailsDataRenderer) dataRendererProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (TokenManager) tokenManagerProvider.get(), (TokenSigningHandler) tokenSigningHandlerProvider.get(), (FingerprintAuthenticationManager) fingerprintAuthenticationManagerProvider.get(), (FetchInternationalDialingCodesInteractor) countriesInteractorProvider.get(), (SepaPaymentSigningInteractor) signingInteractorProvider.get(), (IntPaymentOrderTemplateInteractor) paymentOrderInteractorProvider.get());
  }

  /**
   * This static entry point behaves the same as calling the constructor with the same eleven
   * providers.
   */
  public static SepaPaymentDetailsPresenter_Factory create(
      a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider,
      a_2 viewProvider, a_2 dataRendererProvider,
      a_2 sessionHandlerProvider,
      a_2 tokenManagerProvider,
      a_2 tokenSigningHandlerProvider,
      a_2 fingerprintAuthenticationManagerProvider,
      a_2 countriesInteractorProvider,
      a_2 signingInteractorProvider,
      a_2 paymentOrderInteractorProvider) {
    return new SepaPaymentDetailsPresenter_Factory(ioSchedulerProvider, callbackSchedulerProvider, viewProvider, dataRendererProvider, sessionHandlerProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider, countriesInteractorProvider, signingInteractorProvider, paymentOrderInteractorProvider);
  }

  /**
   * Builds the presenter from ready instances without going through providers. The arguments reach
   * the constructor unchanged and in the same order.
   */
  public static SepaPaymentDetailsPresenter newInstance(u_2 ioScheduler,
      u_2 callbackScheduler, SepaPaymentDetailsMvp.View view, SepaPaymentDetailsDataRenderer dataRenderer,
      SessionHandler sessionHandler, TokenManager tokenManager,
      TokenSigningHandler tokenSigningHandler,
      FingerprintAuthenticationManager fingerprintAuthenticationManager,
      FetchInternationalDialingCodesInteractor countriesInteractor,
      SepaPaymentSigningInteractor signingInteractor,
      IntPaymentOrderTemplateInteractor paymentOrderInteractor) {
    return new SepaPaymentDetailsPresenter(ioScheduler, callbackScheduler, view, dataRenderer, sessionHandler, tokenManager, tokenSigningHandler, fingerprintAuthenticationManager, countriesInteractor, signingInteractor, paymentOrderInteractor);
  }
}
