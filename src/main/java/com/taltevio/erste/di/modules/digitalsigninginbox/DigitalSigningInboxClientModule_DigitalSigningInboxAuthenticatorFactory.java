/*
 * Supplies the OkHttp Authenticator for the digital signing inbox by passing a DsiSsoInteractor, a
 * TokenManager and Preferences from providers to
 * DigitalSigningInboxClientModule.digitalSigningInboxAuthenticator. get() casts each provider's
 * value and delegates to the static method, so both paths share the null check on the module's
 * result.
 */
package com.taltevio.erste.di.modules.digitalsigninginbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.interactors.dsi.DsiSsoInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class DigitalSigningInboxClientModule_DigitalSigningInboxAuthenticatorFactory
    implements Factory {
  private final DigitalSigningInboxClientModule module;

  /**
   * Must yield a DsiSsoInteractor, which get() casts and passes first.
   */
  private final Provider ssoInteractorProvider;

  /**
   * Must yield a TokenManager, which is passed second.
   */
  private final Provider tokenManagerProvider;

  private final Provider preferencesProvider;

  public DigitalSigningInboxClientModule_DigitalSigningInboxAuthenticatorFactory(
      DigitalSigningInboxClientModule module, Provider ssoInteractorProvider,
      Provider tokenManagerProvider, Provider preferencesProvider) {
    this.module = module;
    this.ssoInteractorProvider = ssoInteractorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static DigitalSigningInboxClientModule_DigitalSigningInboxAuthenticatorFactory create(
      DigitalSigningInboxClientModule module, Provider ssoInteractorProvider,
      Provider tokenManagerProvider, Provider preferencesProvider) {
    return new DigitalSigningInboxClientModule_DigitalSigningInboxAuthenticatorFactory(module, ssoInteractorProvider, tokenManagerProvider, preferencesProvider);
  }

  /**
   * Static form for callers that already hold the three dependencies, taken in the order
   * interactor, token manager, preferences.
   */
  public static Authenticator digitalSigningInboxAuthenticator(
      DigitalSigningInboxClientModule instance, DsiSsoInteractor ssoInteractor,
      TokenManager tokenManager, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.digitalSigningInboxAuthenticator(ssoInteractor, tokenManager, preferences));
  }

  /**
   * Each call fetches all three dependencies again and asks the module for a fresh result.
   */
  @Override
  public Authenticator get() {
    return digitalSigningInboxAuthenticator(module, (DsiSsoInteractor) ssoInteractorProvider.get(), (TokenManager) tokenManagerProvider.get(), (Preferences) preferencesProvider.get());
  }
}
