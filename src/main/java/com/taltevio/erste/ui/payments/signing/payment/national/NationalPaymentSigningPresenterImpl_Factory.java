package com.taltevio.erste.ui.payments.signing.payment.national;

import ca.c_2;

import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;

import mb.a_2;

/**
 * Builds the presenter implementation from three providers, fetching each again on every get.
 */
public final class NationalPaymentSigningPresenterImpl_Factory implements c_2<NationalPaymentSigningPresenterImpl> {
  private final a_2<NationalPaymentSigningView> viewProvider;

  private final a_2<PaymentOrderInteractor> paymentOrderInteractorProvider;

  private final a_2<TokenSigningHandler> tokenSigningHandlerProvider;

  public NationalPaymentSigningPresenterImpl_Factory(a_2<NationalPaymentSigningView> viewProvider,
      a_2<PaymentOrderInteractor> paymentOrderInteractorProvider,
      a_2<TokenSigningHandler> tokenSigningHandlerProvider) {
    this.viewProvider = viewProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
  }

  @Override
  public NationalPaymentSigningPresenterImpl get() {
    // The argument order must match the presenter constructor: view, interactor, then token
    // handler.
    return newInstance(viewProvider.get(), paymentOrderInteractorProvider.get(), tokenSigningHandlerProvider.get());
  }

  public static NationalPaymentSigningPresenterImpl_Factory create(
      a_2<NationalPaymentSigningView> viewProvider,
      a_2<PaymentOrderInteractor> paymentOrderInteractorProvider,
      a_2<TokenSigningHandler> tokenSigningHandlerProvider) {
    return new NationalPaymentSigningPresenterImpl_Factory(viewProvider, paymentOrderInteractorProvider, tokenSigningHandlerProvider);
  }

  /**
   * Static path that constructs the presenter directly from already resolved dependencies.
   */
  public static NationalPaymentSigningPresenterImpl newInstance(NationalPaymentSigningView view,
      PaymentOrderInteractor paymentOrderInteractor, TokenSigningHandler tokenSigningHandler) {
    return new NationalPaymentSigningPresenterImpl(view, paymentOrderInteractor, tokenSigningHandler);
  }
}
