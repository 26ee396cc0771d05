package com.taltevio.erste.di.modules.digitalsigninginbox;

import ca.c_2;

import com.taltevio.erste.data.interactors.dsi.DsiSsoInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.storage.Preferences;

import mb.a_2;

/**
 * Every call to get() builds a new DsiTokenAuthenticator through newInstance. No instance is kept
 * in this factory, so two calls yield two distinct authenticators.
 */
public final class DsiTokenAuthenticator_Factory implements c_2<DsiTokenAuthenticator> {
  private final a_2<DsiSsoInteractor> ssoInteractorProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<Preferences> preferencesProvider;

  public DsiTokenAuthenticator_Factory(a_2<DsiSsoInteractor> ssoInteractorProvider,
      a_2<TokenManager> tokenManagerProvider, a_2<Preferences> preferencesProvider) {
    this.ssoInteractorProvider = ssoInteractorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static DsiTokenAuthenticator_Factory create(
      a_2<DsiSsoInteractor> ssoInteractorProvider, a_2<TokenManager> tokenManagerProvider,
      a_2<Preferences> preferencesProvider) {
    return new DsiTokenAuthenticator_Factory(ssoInteractorProvider, tokenManagerProvider, preferencesProvider);
  }

  public static DsiTokenAuthenticator newInstance(DsiSsoInteractor ssoInteractor,
      TokenManager tokenManager, Preferences preferences) {
    return new DsiTokenAuthenticator(ssoInteractor, tokenManager, preferences);
  }

  @Override
  public DsiTokenAuthenticator get() {
    // All three dependencies are fetched from their providers afresh on each call, in constructor
    // argument order.
    return newInstance(ssoInteractorProvider.get(), tokenManagerProvider.get(), preferencesProvider.get());
  }
}
