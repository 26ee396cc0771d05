/*
 * Builds BannersServicePresenter instances from three providers, one each for the view, the
 * session handler and the banners interactor. create only stores the providers. get asks each
 * provider for a value on every call, in view, session handler, interactor order, and passes them
 * to newInstance. newInstance calls the package-private constructor, so this class must stay in
 * the presenter's package.
 */
package com.taltevio.erste.ui.shared.services.banners;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.crm.FetchCrmBannersInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class BannersServicePresenter_Factory implements Factory<BannersServicePresenter> {
  private final Provider<BannersServiceMvp.View> viewProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<FetchCrmBannersInteractor> interactorProvider;

  public BannersServicePresenter_Factory(
      Provider<BannersServiceMvp.View> viewProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchCrmBannersInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static BannersServicePresenter_Factory create(
      Provider<BannersServiceMvp.View> viewProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchCrmBannersInteractor> interactorProvider) {
    return new BannersServicePresenter_Factory(viewProvider, sessionHandlerProvider, interactorProvider);
  }

  public static BannersServicePresenter newInstance(BannersServiceMvp.View view,
      SessionHandler sessionHandler, FetchCrmBannersInteractor interactor) {
    return new BannersServicePresenter(view, sessionHandler, interactor);
  }

  @Override
  public BannersServicePresenter get() {
    // Nothing is cached here: two get calls give two presenters, though they may share whatever
    // objects the providers return.
    return newInstance(viewProvider.get(), sessionHandlerProvider.get(), interactorProvider.get());
  }
}
