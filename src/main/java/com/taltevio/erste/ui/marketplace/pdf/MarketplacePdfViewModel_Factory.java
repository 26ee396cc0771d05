/*
 * Builds MarketplacePdfViewModel instances by calling its constructor with a SessionHandler and a
 * DsiWriteFilesInteractor. get() draws one value from each provider per call and hands them to
 * newInstance, so every get() yields a new view model, while create only stores the providers.
 */
package com.taltevio.erste.ui.marketplace.pdf;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiWriteFilesInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class MarketplacePdfViewModel_Factory implements Factory<MarketplacePdfViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<DsiWriteFilesInteractor> writeFilesInteractorProvider;

  public MarketplacePdfViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider,
      Provider<DsiWriteFilesInteractor> writeFilesInteractorProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.writeFilesInteractorProvider = writeFilesInteractorProvider;
  }

  @Override
  public MarketplacePdfViewModel get() {
    return newInstance(sessionHandlerProvider.get(), writeFilesInteractorProvider.get());
  }

  public static MarketplacePdfViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<DsiWriteFilesInteractor> writeFilesInteractorProvider) {
    return new MarketplacePdfViewModel_Factory(sessionHandlerProvider, writeFilesInteractorProvider);
  }

  public static MarketplacePdfViewModel newInstance(SessionHandler sessionHandler,
      DsiWriteFilesInteractor writeFilesInteractor) {
    // Arguments go straight to the constructor in this order, with no null check here, unlike
    // values returned from a module method.
    return new MarketplacePdfViewModel(sessionHandler, writeFilesInteractor);
  }
}
