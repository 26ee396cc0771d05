/*
 * Builds a ConfirmRetailPaymentPresenter for the dependency-injection framework Dagger from ten
 * dependency sources: a view, interactors for retail and internal payments, an order adapter for
 * each of those, a details renderer, a session handler, token and signing handlers, and a
 * fingerprint manager. The constructor and create only store the Provider objects. Nothing is
 * resolved until get() is called. get() then asks every Provider for its value and hands the
 * results to newInstance, which calls the presenter constructor.
 */
package com.taltevio.erste.ui.payments.retail.confirm;

import dagger.internal.Factory;

import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter;
import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.payments.retail.PaymentDetailsDataRenderer;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor;
import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor;

import javax.inject.Provider;

/**
 * Holds no state other than the ten providers, which are never reassigned, so one factory can
 * serve many get() calls.
 */
public final class ConfirmRetailPaymentPresenter_Factory implements Factory<ConfirmRetailPaymentPresenter> {
  /**
   * The view is supplied through a Provider like the other dependencies, so each presenter
   * receives whatever the view binding yields when get() runs.
   */
  private final Provider<ConfirmRetailPaymentMvp.View> viewProvider;

  private final Provider<CreateRetailPaymentInteractor> createRetailPaymentInteractorProvider;

  private final Provider<CreateInternalPaymentInteractor> createInternalPaymentInteractorProvider;

  private final Provider<CreateRetailPaymentOrderAdapter> orderAdapterProvider;

  private final Provider<CreateInternalPaymentOrderAdapter> internalOrderAdapterProvider;

  private final Provider<PaymentDetailsDataRenderer> paymentDetailsDataRendererProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  /**
   * Stores the providers without calling them. A dependency that cannot be built therefore fails
   * at get() time, not when the factory is created.
   */
  public ConfirmRetailPaymentPresenter_Factory(
      Provider<ConfirmRetailPaymentMvp.View> viewProvider,
      Provider<CreateRetailPaymentInteractor> createRetailPaymentInteractorProvider,
      Provider<CreateInternalPaymentInteractor> createInternalPaymentInteractorProvider,
      Provider<CreateRetailPaymentOrderAdapter> orderAdapterProvider,
      Provider<CreateInternalPaymentOrderAdapter> internalOrderAdapterProvider,
      Provider<PaymentDetailsDataRenderer> paymentDetailsDataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    this.viewProvider = viewProvider;
    this.createRetailPaymentInteractorProvider = createRetailPaymentInteractorProvider;
    this.createInternalPaymentInteractorProvider = createInternalPaymentInteractorProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.internalOrderAdapterProvider = internalOrderAdapterProvider;
    this.paymentDetailsDataRendererProvider = paymentDetailsDataRendererProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor. It gives callers one way to obtain
   * a factory that stays the same if the constructor changes.
   */
  public static ConfirmRetailPaymentPresenter_Factory create(
      Provider<ConfirmRetailPaymentMvp.View> viewProvider,
      Provider<CreateRetailPaymentInteractor> createRetailPaymentInteractorProvider,
      Provider<CreateInternalPaymentInteractor> createInternalPaymentInteractorProvider,
      Provider<CreateRetailPaymentOrderAdapter> orderAdapterProvider,
      Provider<CreateInternalPaymentOrderAdapter> internalOrderAdapterProvider,
      Provider<PaymentDetailsDataRenderer> paymentDetailsDataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    return new ConfirmRetailPaymentPresenter_Factory(viewProvider, createRetailPaymentInteractorProvider, createInternalPaymentInteractorProvider, orderAdapterProvider, internalOrderAdapterProvider, paymentDetailsDataRendererProvider, sessionHandlerProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider);
  }

  /**
   * Builds a presenter from dependencies the caller has already resolved, skipping the providers
   * entirely, for example to pass a test double for the view. The argument order must follow the
   * presenter constructor's parameter order.
   */
  public static ConfirmRetailPaymentPresenter newInstance(ConfirmRetailPaymentMvp.View view,
      CreateRetailPaymentInteractor createRetailPaymentInteractor,
      CreateInternalPaymentInteractor createInternalPaymentInteractor,
      CreateRetailPaymentOrderAdapter orderAdapter,
      CreateInternalPaymentOrderAdapter internalOrderAdapter,
      PaymentDetailsDataRenderer paymentDetailsDataRenderer, SessionHandler sessionHandler,
      TokenManager tokenManager, TokenSigningHandler tokenSigningHandler,
      FingerprintAuthenticationManager fingerprintAuthenticationManager) {
    return new ConfirmRetailPaymentPresenter(view, createRetailPaymentInteractor, createInternalPaymentInteractor, orderAdapter, internalOrderAdapter, paymentDetailsDataRenderer, sessionHandler, tokenManager, tokenSigningHandler, fingerprintAuthenticationManager);
  }

  /**
   * Each call resolves all ten providers again and returns a new presenter. Whether two presenters
   * share, say, the same TokenManager depends only on how that provider scopes its value.
   */
  @Override
  public ConfirmRetailPaymentPresenter get() {
    // Providers are resolved left to right in constructor order, so a provider that throws stops
    // the calls to the providers after it, and no presenter is built.
    return newInstance(viewProvider.get(), createRetailPaymentInteractorProvider.get(), createInternalPaymentInteractorProvider.get(), orderAdapterProvider.get(), internalOrderAdapterProvider.get(), paymentDetailsDataRendererProvider.get(), sessionHandlerProvider.get(), tokenManagerProvider.get(), tokenSigningHandlerProvider.get(), fingerprintAuthenticationManagerProvider.get());
  }
}
