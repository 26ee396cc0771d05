/*
 * Builds PaymentSigningResponseViewModel through its no-argument constructor; create hands out one
 * shared factory, while get makes a new view model on each call.
 */
package com.taltevio.erste.ui.payments.signing.payment.response;

import dagger.internal.Factory;

public final class PaymentSigningResponseViewModel_Factory implements Factory {
  @Override
  public PaymentSigningResponseViewModel get() {
    return newInstance();
  }

  public static PaymentSigningResponseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentSigningResponseViewModel newInstance() {
    return new PaymentSigningResponseViewModel();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single factory is created
   * lazily and class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final PaymentSigningResponseViewModel_Factory INSTANCE = new PaymentSigningResponseViewModel_Factory();
  }
}
