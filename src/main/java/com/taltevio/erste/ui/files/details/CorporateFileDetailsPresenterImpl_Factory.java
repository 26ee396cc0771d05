/*
 * Builds CorporateFileDetailsPresenterImpl for Dagger from a view provider and an interactor
 * provider. get resolves both on every call and hands them to newInstance, so each call gives a
 * new presenter. create wraps providers in a factory, and newInstance builds a presenter from
 * values already at hand.
 */
package com.taltevio.erste.ui.files.details;

import javax.inject.Provider;

import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsView;

import dagger.internal.Factory;

public final class CorporateFileDetailsPresenterImpl_Factory implements Factory<CorporateFileDetailsPresenterImpl> {
  private final Provider<CorporateFileDetailsView> corporateFileDetailsViewProvider;

  /**
   * Supplies the presenter's CorporateFilesInteractor, its second constructor parameter.
   */
  private final Provider<CorporateFilesInteractor> interactorProvider;

  public CorporateFileDetailsPresenterImpl_Factory(
      Provider<CorporateFileDetailsView> corporateFileDetailsViewProvider,
      Provider<CorporateFilesInteractor> interactorProvider) {
    this.corporateFileDetailsViewProvider = corporateFileDetailsViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CorporateFileDetailsPresenterImpl get() {
    return newInstance(corporateFileDetailsViewProvider.get(), interactorProvider.get());
  }

  public static CorporateFileDetailsPresenterImpl_Factory create(
      Provider<CorporateFileDetailsView> corporateFileDetailsViewProvider,
      Provider<CorporateFilesInteractor> interactorProvider) {
    return new CorporateFileDetailsPresenterImpl_Factory(corporateFileDetailsViewProvider, interactorProvider);
  }

  public static CorporateFileDetailsPresenterImpl newInstance(
      CorporateFileDetailsView corporateFileDetailsView,
      CorporateFilesInteractor interactor) {
    return new CorporateFileDetailsPresenterImpl(corporateFileDetailsView, interactor);
  }
}
