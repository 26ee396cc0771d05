/*
 * Creates PaymentDetailsDataRenderer with one constructor argument, a
 * RetailPaymentDetailsBaseView. get() looks up the view from the stored provider on every call and
 * builds a new renderer each time.
 */
package com.taltevio.erste.ui.payments.retail;

import dagger.internal.Factory;

import com.taltevio.erste.ui.payments.RetailPaymentDetailsBaseView;

import javax.inject.Provider;

public final class PaymentDetailsDataRenderer_Factory implements Factory<PaymentDetailsDataRenderer> {
  private final Provider<RetailPaymentDetailsBaseView> viewProvider;

  public PaymentDetailsDataRenderer_Factory(Provider<RetailPaymentDetailsBaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentDetailsDataRenderer get() {
    return newInstance(viewProvider.get());
  }

  public static PaymentDetailsDataRenderer_Factory create(
      Provider<RetailPaymentDetailsBaseView> viewProvider) {
    return new PaymentDetailsDataRenderer_Factory(viewProvider);
  }

  /**
   * Lets a caller pass an already resolved view, with no Provider involved.
   */
  public static PaymentDetailsDataRenderer newInstance(RetailPaymentDetailsBaseView view) {
    return new PaymentDetailsDataRenderer(view);
  }
}
