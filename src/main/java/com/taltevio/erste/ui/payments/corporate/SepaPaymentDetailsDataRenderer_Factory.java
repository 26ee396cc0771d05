/*
 * Creates a SepaPaymentDetailsDataRenderer around a SepaPaymentDetailsBaseView. get() fetches the
 * view from the stored provider and passes it to newInstance, which calls the constructor directly
 * and can be used without a provider.
 */
package com.taltevio.erste.ui.payments.corporate;

import dagger.internal.Factory;

import com.taltevio.erste.ui.payments.SepaPaymentDetailsBaseView;

import javax.inject.Provider;

public final class SepaPaymentDetailsDataRenderer_Factory implements Factory<SepaPaymentDetailsDataRenderer> {
  private final Provider<SepaPaymentDetailsBaseView> viewProvider;

  public SepaPaymentDetailsDataRenderer_Factory(
      Provider<SepaPaymentDetailsBaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SepaPaymentDetailsDataRenderer get() {
    // A fresh renderer results from each call; any sharing of the view depends on the provider's
    // own scoping.
    return newInstance(viewProvider.get());
  }

  public static SepaPaymentDetailsDataRenderer_Factory create(
      Provider<SepaPaymentDetailsBaseView> viewProvider) {
    return new SepaPaymentDetailsDataRenderer_Factory(viewProvider);
  }

  public static SepaPaymentDetailsDataRenderer newInstance(SepaPaymentDetailsBaseView view) {
    return new SepaPaymentDetailsDataRenderer(view);
  }
}
