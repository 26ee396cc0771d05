/*
 * Creates NationalTemplateDetailsPresenterImpl instances from a view provider and an interactor
 * provider. get fetches both values and builds a new presenter on every call. The static
 * newInstance builds one directly from given values, and create only wraps the providers. Through
 * the module's binding, the view is the activity.
 */
package com.taltevio.erste.ui.templates.details.national;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.templates.CorporateTemplateInteractor;

import javax.inject.Provider;

public final class NationalTemplateDetailsPresenterImpl_Factory implements Factory<NationalTemplateDetailsPresenterImpl> {
  private final Provider<NationalTemplateDetailsActivityView> viewProvider;

  private final Provider<CorporateTemplateInteractor> interactorProvider;

  public NationalTemplateDetailsPresenterImpl_Factory(
      Provider<NationalTemplateDetailsActivityView> viewProvider,
      Provider<CorporateTemplateInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NationalTemplateDetailsPresenterImpl get() {
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static NationalTemplateDetailsPresenterImpl_Factory create(
      Provider<NationalTemplateDetailsActivityView> viewProvider,
      Provider<CorporateTemplateInteractor> interactorProvider) {
    return new NationalTemplateDetailsPresenterImpl_Factory(viewProvider, interactorProvider);
  }

  public static NationalTemplateDetailsPresenterImpl newInstance(
      NationalTemplateDetailsActivityView view, CorporateTemplateInteractor interactor) {
    return new NationalTemplateDetailsPresenterImpl(view, interactor);
  }
}
