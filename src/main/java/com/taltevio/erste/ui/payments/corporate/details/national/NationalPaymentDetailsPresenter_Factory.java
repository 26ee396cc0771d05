/*
 * Builds NationalPaymentDetailsPresenter objects for dependency injection from nine providers: the
 * view, a data renderer, the session handler, payment and corporate payment interactors, token
 * manager, token signing handler, fingerprint authentication manager and preferences. The
 * framework calls create once and then get whenever a presenter is needed; get resolves every
 * provider and hands the values to newInstance, which calls the constructor. The View it takes is
 * the type NationalPaymentDetailsModule_ViewFactory produces from the activity. Whether the token,
 * session and preference objects are shared across presenters depends on the providers' bindings,
 * not on this class.
 */
package com.taltevio.erste.ui.payments.corporate.details.national;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.corporate.CreateCorporatePaymentInteractor;
import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.payments.corporate.NationalPaymentDetailsDataRenderer;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class NationalPaymentDetailsPresenter_Factory implements Factory<NationalPaymentDetailsPresenter> {
  private final Provider<NationalPaymentDetailsMvp.View> viewProvider;

  private final Provider<NationalPaymentDetailsDataRenderer> dataRendererProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<PaymentOrderInteractor> paymentOrderInteractorProvider;

  private final Provider<CreateCorporatePaymentInteractor> corporatePaymentInteractorProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved and nothing can fail
   * until get runs.
   */
  public NationalPaymentDetailsPresenter_Factory(Provider<NationalPaymentDetailsMvp.View> viewProvider,
      Provider<NationalPaymentDetailsDataRenderer> dataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<CreateCorporatePaymentInteractor> corporatePaymentInteractorProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.dataRendererProvider = dataRendererProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.corporatePaymentInteractorProvider = corporatePaymentInteractorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NationalPaymentDetailsPresenter get() {
    // Calls each of the nine providers exactly once per get, in constructor parameter order. If
    // any provider throws, no presenter is built. Every call gives a new presenter, even when the
    // providers return shared instances.
    return newInstance(viewProvider.get(), dataRendererProvider.get(), sessionHandlerProvider.get(), paymentOrderInteractorProvider.get(), corporatePaymentInteractorProvider.get(), tokenManagerProvider.get(), tokenSigningHandlerProvider.get(), fingerprintAuthenticationManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers need not reference the
   * constructor directly.
   */
  public static NationalPaymentDetailsPresenter_Factory create(
      Provider<NationalPaymentDetailsMvp.View> viewProvider,
      Provider<NationalPaymentDetailsDataRenderer> dataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<CreateCorporatePaymentInteractor> corporatePaymentInteractorProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new NationalPaymentDetailsPresenter_Factory(viewProvider, dataRendererProvider, sessionHandlerProvider, paymentOrderInteractorProvider, corporatePaymentInteractorProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider, preferencesProvider);
  }

  /**
   * Skips the providers entirely, so tests or manual wiring can pass ready-made values. The
   * argument order must match the NationalPaymentDetailsPresenter constructor.
   */
  public static NationalPaymentDetailsPresenter newInstance(NationalPaymentDetailsMvp.View view,
      NationalPaymentDetailsDataRenderer dataRenderer, SessionHandler sessionHandler,
      PaymentOrderInteractor paymentOrderInteractor,
      CreateCorporatePaymentInteractor corporatePaymentInteractor, TokenManager tokenManager,
      TokenSigningHandler tokenSigningHandler,
      FingerprintAuthenticationManager fingerprintAuthenticationManager, Preferences preferences) {
    return new NationalPaymentDetailsPresenter(view, dataRenderer, sessionHandler, paymentOrderInteractor, corporatePaymentInteractor, tokenManager, tokenSigningHandler, fingerprintAuthenticationManager, preferences);
  }
}
