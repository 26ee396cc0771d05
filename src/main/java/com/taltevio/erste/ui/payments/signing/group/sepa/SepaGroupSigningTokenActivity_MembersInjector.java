/*
 * Fills the five injectable fields of SepaGroupSigningTokenActivity. The base Android injector is
 * set through BaseActivity_MembersInjector, followed by the SEPA group signing presenter, the
 * token manager, the token signing handler and the fingerprint authentication manager.
 * injectMembers asks each provider for one value per call and assigns the values in that fixed
 * order, base class first. Each static inject method writes exactly one field and can be called on
 * its own.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa;

import dagger.MembersInjector;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaGroupSigningTokenActivity_MembersInjector implements MembersInjector<SepaGroupSigningTokenActivity> {
  /**
   * Providers are stored instead of values, so each dependency is resolved when injectMembers
   * runs, not when this injector is constructed.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<SepaGroupSigningPresenter> presenterProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  /**
   * The parameter order matches create and is the order in which injectMembers fills the fields.
   */
  public SepaGroupSigningTokenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<SepaGroupSigningPresenter> presenterProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
  }

  /**
   * A static entry point equivalent to the constructor, returning the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<SepaGroupSigningTokenActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<SepaGroupSigningPresenter> presenterProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    return new SepaGroupSigningTokenActivity_MembersInjector(androidInjectorProvider, presenterProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider);
  }

  @Override
  public void injectMembers(SepaGroupSigningTokenActivity instance) {
    // The base-class injector goes first, so the superclass part of the activity is filled before
    // any subclass field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each remaining field is set from a fresh get() on its own provider, with no dependency
    // between these four calls.
    injectPresenter(instance, presenterProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectTokenSigningHandler(instance, tokenSigningHandlerProvider.get());
    injectFingerprintAuthenticationManager(instance, fingerprintAuthenticationManagerProvider.get());
  }

  /**
   * Writes the presenter field directly, so the field must be accessible from this package.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningTokenActivity.presenter")
  public static void injectPresenter(SepaGroupSigningTokenActivity instance,
      SepaGroupSigningPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the tokenManager field directly, so it must be accessible from this package.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningTokenActivity.tokenManager")
  public static void injectTokenManager(SepaGroupSigningTokenActivity instance,
      TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  /**
   * Writes the tokenSigningHandler field directly, so it must be accessible from this package.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningTokenActivity.tokenSigningHandler")
  public static void injectTokenSigningHandler(SepaGroupSigningTokenActivity instance,
      TokenSigningHandler tokenSigningHandler) {
    instance.tokenSigningHandler = tokenSigningHandler;
  }

  /**
   * Writes the fingerprintAuthenticationManager field directly, so it must be accessible from this
   * package.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningTokenActivity.fingerprintAuthenticationManager")
  public static void injectFingerprintAuthenticationManager(SepaGroupSigningTokenActivity instance,
      FingerprintAuthenticationManager fingerprintAuthenticationManager) {
    instance.fingerprintAuthenticationManager = fingerprintAuthenticationManager;
  }
}
