/*
 * Dagger factory for SaveBase64FileInteractorImpl. Its one dependency is a
 * PdfMarketplaceInteractor, which get() reads from the stored provider on each call and passes to
 * the constructor.
 */
package com.taltevio.erste.data.interactors.marketplace;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBase64FileInteractorImpl_Factory implements Factory {
  private final Provider repoProvider;

  public SaveBase64FileInteractorImpl_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static SaveBase64FileInteractorImpl_Factory create(Provider repoProvider) {
    return new SaveBase64FileInteractorImpl_Factory(repoProvider);
  }

  /**
   * Builds the interactor from an already obtained PdfMarketplaceInteractor, skipping the
   * provider.
   */
  public static SaveBase64FileInteractorImpl newInstance(PdfMarketplaceInteractor repo) {
    return new SaveBase64FileInteractorImpl(repo);
  }

  @Override
  public SaveBase64FileInteractorImpl get() {
    return newInstance((PdfMarketplaceInteractor) repoProvider.get());
  }
}
