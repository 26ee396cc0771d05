/*
 * Constructs SepaPaymentSigningPresenterImpl from five providers: the view, the SEPA signing
 * interactor, the token signing handler, and two RxJava schedulers, one for I/O work and one for
 * callbacks. get resolves every provider on each call and passes the values by position to
 * newInstance, which calls the constructor directly, so each get returns a new presenter. The
 * resulting implementation is the value that SepaPaymentSigningModule_PresenterFactory receives
 * and exposes as SepaPaymentSigningPresenter.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.sepa.SepaPaymentSigningInteractor;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SepaPaymentSigningPresenterImpl_Factory implements Factory {
  private final Provider viewProvider;

  /**
   * Yields a SepaPaymentSigningInteractor, which is the type get casts it to.
   */
  private final Provider paymentOrderInteractorProvider;

  private final Provider tokenSigningHandlerProvider;

  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so dependencies are fetched
   * only when get runs.
   */
  public SepaPaymentSigningPresenterImpl_Factory(Provider viewProvider,
      Provider paymentOrderInteractorProvider,
      Provider tokenSigningHandlerProvider,
      Provider ioSchedulerProvider, Provider callbackSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public SepaPaymentSigningPresenterImpl get() {
    // ioSchedulerProvider and callbackSchedulerProvider both yield Scheduler, so the compiler would not
    // catch them being swapped. Their order must match the constructor's ioScheduler and
    // callbackScheduler parameters.
    return newInstance((SepaPaymentSigningView) viewProvider.get(), (SepaPaymentSigningInteractor) paymentOrderInteractorProvider.get(), (TokenSigningHandler) tokenSigningHandlerProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get());
  }

  public static SepaPaymentSigningPresenterImpl_Factory create(
      Provider viewProvider,
      Provider paymentOrderInteractorProvider,
      Provider tokenSigningHandlerProvider,
      Provider ioSchedulerProvider, Provider callbackSchedulerProvider) {
    return new SepaPaymentSigningPresenterImpl_Factory(viewProvider, paymentOrderInteractorProvider, tokenSigningHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Lets callers build the presenter from explicit values without providers; the argument order is
   * the constructor's order, including the two Scheduler parameters.
   */
  public static SepaPaymentSigningPresenterImpl newInstance(SepaPaymentSigningView view,
      SepaPaymentSigningInteractor paymentOrderInteractor,
      TokenSigningHandler tokenSigningHandler, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new SepaPaymentSigningPresenterImpl(view, paymentOrderInteractor, tokenSigningHandler, ioScheduler, callbackScheduler);
  }
}
