/*
 * Builds NationalConfirmPaymentPresenter instances from seven dependencies: the view, a payment
 * order interactor, the national payment details renderer, the session handler, the token manager,
 * the token signing handler and the fingerprint authentication manager. The factory keeps one
 * provider per dependency; get() resolves all seven and passes them to newInstance, which calls
 * the presenter constructor in that same order. create only stores providers, so no dependency is
 * resolved until get() runs.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.national;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.payments.corporate.NationalPaymentDetailsDataRenderer;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class NationalConfirmPaymentPresenter_Factory implements Factory<NationalConfirmPaymentPresenter> {
  /**
   * Fields follow the presenter constructor's parameter order, which get() keeps when it passes
   * the resolved values along.
   */
  private final Provider<NationalConfirmPaymentMvp.View> viewProvider;

  private final Provider<PaymentOrderInteractor> paymentOrderInteractorProvider;

  private final Provider<NationalPaymentDetailsDataRenderer> paymentDetailsDataRendererProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  public NationalConfirmPaymentPresenter_Factory(
      Provider<NationalConfirmPaymentMvp.View> viewProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<NationalPaymentDetailsDataRenderer> paymentDetailsDataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    this.viewProvider = viewProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.paymentDetailsDataRendererProvider = paymentDetailsDataRendererProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
  }

  @Override
  public NationalConfirmPaymentPresenter get() {
    // Providers are resolved left to right as Java evaluates arguments, so the view is obtained
    // first and the fingerprint manager last; an exception from any get() stops construction
    // before a presenter exists.
    return newInstance(viewProvider.get(), paymentOrderInteractorProvider.get(), paymentDetailsDataRendererProvider.get(), sessionHandlerProvider.get(), tokenManagerProvider.get(), tokenSigningHandlerProvider.get(), fingerprintAuthenticationManagerProvider.get());
  }

  public static NationalConfirmPaymentPresenter_Factory create(
      Provider<NationalConfirmPaymentMvp.View> viewProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<NationalPaymentDetailsDataRenderer> paymentDetailsDataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    // Equivalent to calling the constructor; no provider is touched here.
    return new NationalConfirmPaymentPresenter_Factory(viewProvider, paymentOrderInteractorProvider, paymentDetailsDataRendererProvider, sessionHandlerProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider);
  }

  /**
   * Can be called directly with already resolved dependencies, bypassing the providers entirely.
   */
  public static NationalConfirmPaymentPresenter newInstance(NationalConfirmPaymentMvp.View view,
      PaymentOrderInteractor paymentOrderInteractor,
      NationalPaymentDetailsDataRenderer paymentDetailsDataRenderer,
      SessionHandler sessionHandler, TokenManager tokenManager,
      TokenSigningHandler tokenSigningHandler,
      FingerprintAuthenticationManager fingerprintAuthenticationManager) {
    // Each call produces a new presenter; whether the dependencies inside are shared across
    // presenters depends solely on the providers passed in.
    return new NationalConfirmPaymentPresenter(view, paymentOrderInteractor, paymentDetailsDataRenderer, sessionHandler, tokenManager, tokenSigningHandler, fingerprintAuthenticationManager);
  }
}
