/*
 * Builds CorporateSepaGroupPresenterImpl for Dagger from six providers. create only stores the
 * providers, while get pulls a fresh value from each one on every call and passes them to
 * newInstance. newInstance calls the presenter's constructor in the same parameter order, so each
 * get returns a new presenter wired to whatever the providers return at that time.
 */
package com.taltevio.erste.ui.files.sepa;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.views.CorporateSepaGroupView;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporateSepaGroupPresenterImpl_Factory implements Factory<CorporateSepaGroupPresenterImpl> {
  private final Provider<CorporateSepaGroupView> viewProvider;

  private final Provider<CorporateFilesInteractor> interactorProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  public CorporateSepaGroupPresenterImpl_Factory(Provider<CorporateSepaGroupView> viewProvider,
      Provider<CorporateFilesInteractor> interactorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
  }

  // Stores the providers without calling them, so no dependency is created until get runs.
  public static CorporateSepaGroupPresenterImpl_Factory create(
      Provider<CorporateSepaGroupView> viewProvider,
      Provider<CorporateFilesInteractor> interactorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    return new CorporateSepaGroupPresenterImpl_Factory(viewProvider, interactorProvider, sessionHandlerProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider);
  }

  // Builds a presenter directly from ready dependencies, for callers that already hold them and
  // have no providers.
  public static CorporateSepaGroupPresenterImpl newInstance(CorporateSepaGroupView view,
      CorporateFilesInteractor interactor, SessionHandler sessionHandler,
      TokenManager tokenManager, TokenSigningHandler tokenSigningHandler,
      FingerprintAuthenticationManager fingerprintAuthenticationManager) {
    return new CorporateSepaGroupPresenterImpl(view, interactor, sessionHandler, tokenManager, tokenSigningHandler, fingerprintAuthenticationManager);
  }

  @Override
  public CorporateSepaGroupPresenterImpl get() {
    // Each call to get makes a new presenter with no caching. The arguments must stay in
    // constructor order: view, interactor, session handler, token manager, signing handler,
    // fingerprint manager.
    return newInstance(viewProvider.get(), interactorProvider.get(), sessionHandlerProvider.get(), tokenManagerProvider.get(), tokenSigningHandlerProvider.get(), fingerprintAuthenticationManagerProvider.get());
  }
}
