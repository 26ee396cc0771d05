/*
 * Builds CorporateFileSigningPresenterImpl objects for Dagger from four providers: the signing
 * view, the session handler, the token signing handler and the corporate files interactor. The
 * factory holds providers rather than values, so each get() resolves all four dependencies at that
 * moment. It then passes them to the presenter's constructor in that order.
 */
package com.taltevio.erste.ui.files.details;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.views.CorporateFileSigningView;

import javax.inject.Provider;

public final class CorporateFileSigningPresenterImpl_Factory implements Factory<CorporateFileSigningPresenterImpl> {
  private final Provider<CorporateFileSigningView> viewProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  private final Provider<CorporateFilesInteractor> corporateFilesInteractorProvider;

  public CorporateFileSigningPresenterImpl_Factory(Provider<CorporateFileSigningView> viewProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<CorporateFilesInteractor> corporateFilesInteractorProvider) {
    this.viewProvider = viewProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.corporateFilesInteractorProvider = corporateFilesInteractorProvider;
  }

  @Override
  public CorporateFileSigningPresenterImpl get() {
    // Each call resolves all four providers and constructs a new presenter, and the factory stores
    // nothing between calls.
    return newInstance(viewProvider.get(), sessionHandlerProvider.get(), tokenSigningHandlerProvider.get(), corporateFilesInteractorProvider.get());
  }

  /**
   * Only wraps the given providers, so no dependency is resolved until get() is called.
   */
  public static CorporateFileSigningPresenterImpl_Factory create(
      Provider<CorporateFileSigningView> viewProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<CorporateFilesInteractor> corporateFilesInteractorProvider) {
    return new CorporateFileSigningPresenterImpl_Factory(viewProvider, sessionHandlerProvider, tokenSigningHandlerProvider, corporateFilesInteractorProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the presenter directly, without
   * going through the providers.
   */
  public static CorporateFileSigningPresenterImpl newInstance(CorporateFileSigningView view,
      SessionHandler sessionHandler, TokenSigningHandler tokenSigningHandler,
      CorporateFilesInteractor corporateFilesInteractor) {
    return new CorporateFileSigningPresenterImpl(view, sessionHandler, tokenSigningHandler, corporateFilesInteractor);
  }
}
