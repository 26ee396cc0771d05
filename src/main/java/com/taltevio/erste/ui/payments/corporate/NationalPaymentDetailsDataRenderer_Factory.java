/*
 * Creates a NationalPaymentDetailsDataRenderer around a NationalPaymentDetailsBaseView taken from
 * a provider. Each get() asks the provider for a view and constructs a new renderer; newInstance
 * does the construction alone when the view is already at hand.
 */
package com.taltevio.erste.ui.payments.corporate;

import dagger.internal.Factory;

import com.taltevio.erste.ui.payments.NationalPaymentDetailsBaseView;

import javax.inject.Provider;

public final class NationalPaymentDetailsDataRenderer_Factory implements Factory<NationalPaymentDetailsDataRenderer> {
  private final Provider<NationalPaymentDetailsBaseView> viewProvider;

  public NationalPaymentDetailsDataRenderer_Factory(
      Provider<NationalPaymentDetailsBaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NationalPaymentDetailsDataRenderer get() {
    // The provider is consulted on every call, so the renderer receives whatever view the provider
    // yields at that moment.
    return newInstance(viewProvider.get());
  }

  public static NationalPaymentDetailsDataRenderer_Factory create(
      Provider<NationalPaymentDetailsBaseView> viewProvider) {
    return new NationalPaymentDetailsDataRenderer_Factory(viewProvider);
  }

  public static NationalPaymentDetailsDataRenderer newInstance(
      NationalPaymentDetailsBaseView view) {
    return new NationalPaymentDetailsDataRenderer(view);
  }
}
