/*
 * Builds SignControllerImpl instances for Dagger injection from a Context, a
 * FingerprintAuthenticationManager and a TokenManager. The constructor captures the three
 * providers once. Each get() resolves all three providers and passes the values to newInstance.
 * The static create and newInstance methods let callers build either the factory or a controller
 * directly.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.controller;

import android.content.Context;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;

import javax.inject.Provider;

public final class SignControllerImpl_Factory implements Factory<SignControllerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public SignControllerImpl_Factory(Provider<Context> contextProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.contextProvider = contextProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public SignControllerImpl get() {
    // Resolves every provider on each call, so each call returns a new controller. Whether the
    // dependencies inside it are shared depends on how each provider is scoped.
    return newInstance(contextProvider.get(), fingerprintAuthenticationManagerProvider.get(), tokenManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them; nothing is built until
   * get() is called.
   */
  public static SignControllerImpl_Factory create(Provider<Context> contextProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new SignControllerImpl_Factory(contextProvider, fingerprintAuthenticationManagerProvider, tokenManagerProvider);
  }

  /**
   * Calls the controller constructor directly, for callers that already hold resolved
   * dependencies.
   */
  public static SignControllerImpl newInstance(Context context,
      FingerprintAuthenticationManager fingerprintAuthenticationManager,
      TokenManager tokenManager) {
    return new SignControllerImpl(context, fingerprintAuthenticationManager, tokenManager);
  }
}
