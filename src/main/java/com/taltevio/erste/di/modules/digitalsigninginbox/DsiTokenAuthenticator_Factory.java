/*
 * Creates DsiTokenAuthenticator objects for Dagger. It keeps providers for the SSO interactor,
 * token manager and preferences, and on each get() call it resolves all three and passes them to
 * the constructor through newInstance.
 */
package com.taltevio.erste.di.modules.digitalsigninginbox;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiSsoInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

public final class DsiTokenAuthenticator_Factory implements Factory<DsiTokenAuthenticator> {
  /**
   * The providers are stored unresolved, and none is called until get() runs.
   */
  private final Provider<DsiSsoInteractor> ssoInteractorProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public DsiTokenAuthenticator_Factory(Provider<DsiSsoInteractor> ssoInteractorProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Preferences> preferencesProvider) {
    this.ssoInteractorProvider = ssoInteractorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static DsiTokenAuthenticator_Factory create(
      Provider<DsiSsoInteractor> ssoInteractorProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new DsiTokenAuthenticator_Factory(ssoInteractorProvider, tokenManagerProvider, preferencesProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved; get() goes through here as well,
   * so both paths share one constructor call.
   */
  public static DsiTokenAuthenticator newInstance(DsiSsoInteractor ssoInteractor,
      TokenManager tokenManager, Preferences preferences) {
    return new DsiTokenAuthenticator(ssoInteractor, tokenManager, preferences);
  }

  @Override
  public DsiTokenAuthenticator get() {
    // Every call builds a new authenticator, because this factory keeps no instance of its own.
    return newInstance(ssoInteractorProvider.get(), tokenManagerProvider.get(), preferencesProvider.get());
  }
}
