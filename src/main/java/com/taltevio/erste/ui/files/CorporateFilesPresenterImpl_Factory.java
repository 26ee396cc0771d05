/*
 * Dagger factory that builds a new CorporateFilesPresenterImpl on each get(), passing the view and
 * interactor from its two providers to the @Inject constructor. newInstance lets the same
 * construction happen with objects already at hand.
 */
package com.taltevio.erste.ui.files;

import dagger.internal.Factory;

import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.views.CorporateFilesView;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporateFilesPresenterImpl_Factory implements Factory<CorporateFilesPresenterImpl> {
  private final Provider<CorporateFilesView> corporateFilesViewProvider;

  private final Provider<CorporateFilesInteractor> interactorProvider;

  public CorporateFilesPresenterImpl_Factory(
      Provider<CorporateFilesView> corporateFilesViewProvider,
      Provider<CorporateFilesInteractor> interactorProvider) {
    this.corporateFilesViewProvider = corporateFilesViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CorporateFilesPresenterImpl get() {
    // No caching is done: each call creates another presenter with its own mLastFilesResponse, so
    // paging state is not shared between instances.
    return newInstance(corporateFilesViewProvider.get(), interactorProvider.get());
  }

  public static CorporateFilesPresenterImpl_Factory create(
      Provider<CorporateFilesView> corporateFilesViewProvider,
      Provider<CorporateFilesInteractor> interactorProvider) {
    return new CorporateFilesPresenterImpl_Factory(corporateFilesViewProvider, interactorProvider);
  }

  // The arguments go to the constructor in the order view first, then interactor, which matches
  // its signature.
  public static CorporateFilesPresenterImpl newInstance(CorporateFilesView corporateFilesView,
      CorporateFilesInteractor interactor) {
    return new CorporateFilesPresenterImpl(corporateFilesView, interactor);
  }
}
