/*
 * Dagger factory that builds PdfMarketplaceInteractor from an Android Context taken from the
 * stored provider on each get() call.
 */
package com.taltevio.erste.data.interactors.marketplace;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfMarketplaceInteractor_Factory implements Factory {
  private final Provider appProvider;

  public PdfMarketplaceInteractor_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  public static PdfMarketplaceInteractor_Factory create(Provider appProvider) {
    return new PdfMarketplaceInteractor_Factory(appProvider);
  }

  /**
   * Constructs directly from a given Context; get() routes through here after casting the provider
   * result.
   */
  public static PdfMarketplaceInteractor newInstance(Context app) {
    return new PdfMarketplaceInteractor(app);
  }

  @Override
  public PdfMarketplaceInteractor get() {
    return newInstance((Context) appProvider.get());
  }
}
