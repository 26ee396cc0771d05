/*
 * Builds NationalPaymentSigningPresenterImpl by taking the view, the PaymentOrderInteractor and
 * the TokenSigningHandler from its three providers. Each get call asks every provider again and
 * constructs a new presenter. Whether those dependencies are shared between presenters depends on
 * how each provider was created.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;

import javax.inject.Provider;

public final class NationalPaymentSigningPresenterImpl_Factory implements Factory<NationalPaymentSigningPresenterImpl> {
  private final Provider<NationalPaymentSigningView> viewProvider;

  private final Provider<PaymentOrderInteractor> paymentOrderInteractorProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  public NationalPaymentSigningPresenterImpl_Factory(Provider<NationalPaymentSigningView> viewProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider) {
    this.viewProvider = viewProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
  }

  @Override
  public NationalPaymentSigningPresenterImpl get() {
    return newInstance(viewProvider.get(), paymentOrderInteractorProvider.get(), tokenSigningHandlerProvider.get());
  }

  public static NationalPaymentSigningPresenterImpl_Factory create(
      Provider<NationalPaymentSigningView> viewProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider) {
    return new NationalPaymentSigningPresenterImpl_Factory(viewProvider, paymentOrderInteractorProvider, tokenSigningHandlerProvider);
  }

  /**
   * Constructs the presenter from values given directly, without a factory instance or providers.
   */
  public static NationalPaymentSigningPresenterImpl newInstance(NationalPaymentSigningView view,
      PaymentOrderInteractor paymentOrderInteractor, TokenSigningHandler tokenSigningHandler) {
    return new NationalPaymentSigningPresenterImpl(view, paymentOrderInteractor, tokenSigningHandler);
  }
}
