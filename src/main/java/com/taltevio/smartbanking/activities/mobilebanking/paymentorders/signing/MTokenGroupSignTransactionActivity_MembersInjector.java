/*
 * Dagger members injector for the token group-signing activity, keeping one provider per injected
 * field. injectMembers first sets the base activity's Android injector through
 * BaseActivity_MembersInjector. It then writes tokenManager, tokenSigningHandler and
 * fingerprintAuthenticationManager, asking each provider for a value at that moment. The static
 * inject methods each set one field and can also be called on their own.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MTokenGroupSignTransactionActivity_MembersInjector
    implements MembersInjector<MTokenGroupSignTransactionActivity> {
  /**
   * Provider for the field declared on the base activity, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

  public MTokenGroupSignTransactionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
    this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
  }

  /**
   * Factory that only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<MTokenGroupSignTransactionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider,
      Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider) {
    return new MTokenGroupSignTransactionActivity_MembersInjector(androidInjectorProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider);
  }

  @Override
  public void injectMembers(MTokenGroupSignTransactionActivity instance) {
    // The base class comes first, then the activity's own fields in the order of the calls below.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectTokenSigningHandler(instance, tokenSigningHandlerProvider.get());
    injectFingerprintAuthenticationManager(instance, fingerprintAuthenticationManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly; the annotation records the fully qualified field it
   * targets.
   */
  @InjectedFieldSignature("com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenGroupSignTransactionActivity.tokenManager")
  public static void injectTokenManager(MTokenGroupSignTransactionActivity instance,
      TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  /**
   * Same pattern for the signing handler that the activity cancels in onStop.
   */
  @InjectedFieldSignature("com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenGroupSignTransactionActivity.tokenSigningHandler")
  public static void injectTokenSigningHandler(MTokenGroupSignTransactionActivity instance,
      TokenSigningHandler tokenSigningHandler) {
    instance.tokenSigningHandler = tokenSigningHandler;
  }

  /**
   * Sets the manager that onClickSubmit starts the fingerprint check with.
   */
  @InjectedFieldSignature("com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenGroupSignTransactionActivity.fingerprintAuthenticationManager")
  public static void injectFingerprintAuthenticationManager(
      MTokenGroupSignTransactionActivity instance,
      FingerprintAuthenticationManager fingerprintAuthenticationManager) {
    instance.fingerprintAuthenticationManager = fingerprintAuthenticationManager;
  }
}
