/*
 * Builds a SepaPaymentDetailsPresenter from eleven providers: two RxJava schedulers, the MVP view,
 * a data renderer, session, token and signing handlers, fingerprint authentication, and three
 * interactors. The constructor only stores the providers. Each get() pulls one value from every
 * provider and passes them, in constructor order, to newInstance, which calls the presenter
 * constructor. create and newInstance are static, so callers can build the factory or the
 * presenter without holding a factory instance.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor;
import com.taltevio.erste.data.interactors.sepa.SepaPaymentSigningInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.payments.corporate.SepaPaymentDetailsDataRenderer;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SepaPaymentDetailsPresenter_Factory implements Factory {
  /**
   * Both scheduler providers yield the same Scheduler type. The first becomes the presenter's
   * first constructor argument and the second its second, so swapping them in create would compile
   * and silently swap the schedulers.
   */
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider viewProvider;

  private final Provider dataRendererProvider;

  private final Provider sessionHandlerProvider;

  private final Provider tokenManagerProvider;

  private final Provider tokenSigningHandlerProvider;

  private final Provider fingerprintAuthenticationManagerProvider;

  /**
   * The name says countries, but get() casts its value to
   * FetchInternationalDialingCodesInteractor, and that is the presenter argument it fills.
   */
  private final Provider countriesInteractorProvider;

  private final Provider signingInteractorProvider;

  private final Provider paymentOrderInteractorProvider;

  public SepaPaymentDetailsPresenter_Factory(Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider, Provider viewProvider,
      Provider dataRendererProvider,
      Provider sessionHandlerProvider, Provider tokenManagerProvider,
      Provider tokenSigningHandlerProvider,
      Provider fingerprintAuthenticationManagerProvider,
      Provider countriesInteractorProvider,
      Provider signingInteractorProvider,
      Provider paymentOrderInteractorProvider) {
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

  /**
   * Each call builds a new presenter and calls every provider once. Nothing is cached here, so any
   * sharing of instances comes from the providers themselves.
   */
  @Override
  public SepaPaymentDetailsPresenter get() {
    // The casts are required because the fields are raw Provider. A provider that returns a
    // different type fails with ClassCastException at this line, before the presenter is
    // constructed.
    return newInstance((Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (SepaPaymentDetailsMvp.View) viewProvider.get(), (SepaPaymentDetailsDataRenderer) dataRendererProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (TokenManager) tokenManagerProvider.get(), (TokenSigningHandler) tokenSigningHandlerProvider.get(), (FingerprintAuthenticationManager) fingerprintAuthenticationManagerProvider.get(), (FetchInternationalDialingCodesInteractor) countriesInteractorProvider.get(), (SepaPaymentSigningInteractor) signingInteractorProvider.get(), (IntPaymentOrderTemplateInteractor) paymentOrderInteractorProvider.get());
  }

  /**
   * The argument order must match the constructor parameters exactly. Every parameter is a raw
   * Provider, so a misordered call still compiles and only fails, or misbehaves, at runtime.
   */
  public static SepaPaymentDetailsPresenter_Factory create(
      Provider ioSchedulerProvider, Provider callbackSchedulerProvider,
      Provider viewProvider, Provider dataRendererProvider,
      Provider sessionHandlerProvider,
      Provider tokenManagerProvider,
      Provider tokenSigningHandlerProvider,
      Provider fingerprintAuthenticationManagerProvider,
      Provider countriesInteractorProvider,
      Provider signingInteractorProvider,
      Provider paymentOrderInteractorProvider) {
    return new SepaPaymentDetailsPresenter_Factory(ioSchedulerProvider, callbackSchedulerProvider, viewProvider, dataRendererProvider, sessionHandlerProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider, countriesInteractorProvider, signingInteractorProvider, paymentOrderInteractorProvider);
  }

  /**
   * Builds the presenter directly from already-resolved values, bypassing the providers. In the
   * code shown, get() is its only caller.
   */
  public static SepaPaymentDetailsPresenter newInstance(Scheduler ioScheduler,
      Scheduler callbackScheduler, SepaPaymentDetailsMvp.View view, SepaPaymentDetailsDataRenderer dataRenderer,
      SessionHandler sessionHandler, TokenManager tokenManager,
      TokenSigningHandler tokenSigningHandler,
      FingerprintAuthenticationManager fingerprintAuthenticationManager,
      FetchInternationalDialingCodesInteractor countriesInteractor,
      SepaPaymentSigningInteractor signingInteractor,
      IntPaymentOrderTemplateInteractor paymentOrderInteractor) {
    return new SepaPaymentDetailsPresenter(ioScheduler, callbackScheduler, view, dataRenderer, sessionHandler, tokenManager, tokenSigningHandler, fingerprintAuthenticationManager, countriesInteractor, signingInteractor, paymentOrderInteractor);
  }
}
