package com.taltevio.erste.ui.payments.signing.payment.sepa;

import ca.c_2;

import com.taltevio.erste.data.interactors.sepa.SepaPaymentSigningInteractor;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new SepaPaymentSigningPresenterImpl on every get(). It asks the view, interactor, token
 * signing handler and both scheduler providers again each time.
 */
public final class SepaPaymentSigningPresenterImpl_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 paymentOrderInteractorProvider;

  private final a_2 tokenSigningHandlerProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  public SepaPaymentSigningPresenterImpl_Factory(a_2 viewProvider,
      a_2 paymentOrderInteractorProvider,
      a_2 tokenSigningHandlerProvider,
      a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public SepaPaymentSigningPresenterImpl get() {
    // ioSchedulerProvider and callbackSchedulerProvider both yield u_2, so the compiler would not
    // catch them being swapped. Their order must match the constructor's ioScheduler and
    // callbackScheduler parameters.
    return newInstance((SepaPaymentSigningView) viewProvider.get(), (SepaPaymentSigningInteractor) paymentOrderInteractorProvider.get(), (TokenSigningHandler) tokenSigningHandlerProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get());
  }

  public static SepaPaymentSigningPresenterImpl_Factory create(
      a_2 viewProvider,
      a_2 paymentOrderInteractorProvider,
      a_2 tokenSigningHandlerProvider,
      a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider) {
    return new SepaPaymentSigningPresenterImpl_Factory(viewProvider, paymentOrderInteractorProvider, tokenSigningHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static SepaPaymentSigningPresenterImpl newInstance(SepaPaymentSigningView view,
      SepaPaymentSigningInteractor paymentOrderInteractor,
      TokenSigningHandler tokenSigningHandler, u_2 ioScheduler,
      u_2 callbackScheduler) {
    // Arguments reach the constructor in the same order as newInstance's own parameters.
    return new SepaPaymentSigningPresenterImpl(view, paymentOrderInteractor, tokenSigningHandler, ioScheduler, callbackScheduler);
  }
}
