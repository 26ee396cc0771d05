/*
 * Makes a CorporateExchangeDetailsDataRenderer around a BaseCorporateExchangeDetailsView taken
 * from the stored provider.
 */
package com.taltevio.erste.ui.exchange;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporateExchangeDetailsDataRenderer_Factory implements Factory<CorporateExchangeDetailsDataRenderer> {
  private final Provider<BaseCorporateExchangeDetailsView> viewProvider;

  public CorporateExchangeDetailsDataRenderer_Factory(
      Provider<BaseCorporateExchangeDetailsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static CorporateExchangeDetailsDataRenderer_Factory create(
      Provider<BaseCorporateExchangeDetailsView> viewProvider) {
    return new CorporateExchangeDetailsDataRenderer_Factory(viewProvider);
  }

  public static CorporateExchangeDetailsDataRenderer newInstance(
      BaseCorporateExchangeDetailsView view) {
    // Each call makes a new renderer, and the view is passed straight through with no null check.
    return new CorporateExchangeDetailsDataRenderer(view);
  }

  @Override
  public CorporateExchangeDetailsDataRenderer get() {
    // The view provider is resolved again on each get, so each renderer gets whatever view the
    // provider supplies at that moment.
    return newInstance(viewProvider.get());
  }
}
