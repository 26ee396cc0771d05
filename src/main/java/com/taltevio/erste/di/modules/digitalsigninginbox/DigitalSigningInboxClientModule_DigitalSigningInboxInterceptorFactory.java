/*
 * Supplies the OkHttp Interceptor for the digital signing inbox by gathering a device id, a
 * BankingUrl, Preferences and a UserContext from providers. It passes them to
 * DigitalSigningInboxClientModule.digitalSigningInboxInterceptor. get() reads all four providers
 * on each call and delegates to the static method, which rejects a null result.
 */
package com.taltevio.erste.di.modules.digitalsigninginbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class DigitalSigningInboxClientModule_DigitalSigningInboxInterceptorFactory
    implements Factory {
  private final DigitalSigningInboxClientModule module;

  private final Provider deviceIdProvider;

  /**
   * Its value fills the bankingUrl argument after a cast to BankingUrl.
   */
  private final Provider apiUrlProvider;

  private final Provider preferencesProvider;

  private final Provider userContextProvider;

  public DigitalSigningInboxClientModule_DigitalSigningInboxInterceptorFactory(
      DigitalSigningInboxClientModule module, Provider deviceIdProvider, Provider apiUrlProvider,
      Provider preferencesProvider, Provider userContextProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.preferencesProvider = preferencesProvider;
    this.userContextProvider = userContextProvider;
  }

  public static DigitalSigningInboxClientModule_DigitalSigningInboxInterceptorFactory create(
      DigitalSigningInboxClientModule module, Provider deviceIdProvider, Provider apiUrlProvider,
      Provider preferencesProvider, Provider userContextProvider) {
    return new DigitalSigningInboxClientModule_DigitalSigningInboxInterceptorFactory(module, deviceIdProvider, apiUrlProvider, preferencesProvider, userContextProvider);
  }

  /**
   * The argument order differs from the banking interceptor: preferences come third, the user
   * context comes last, and no SessionHandler is taken.
   */
  public static Interceptor digitalSigningInboxInterceptor(DigitalSigningInboxClientModule instance,
      String deviceId, BankingUrl bankingUrl, Preferences preferences, UserContext userContext) {
    return Preconditions.checkNotNullFromProvides(instance.digitalSigningInboxInterceptor(deviceId, bankingUrl, preferences, userContext));
  }

  /**
   * A value of the wrong type fails at its cast with ClassCastException, and the providers after
   * it are not queried.
   */
  @Override
  public Interceptor get() {
    return digitalSigningInboxInterceptor(module, (String) deviceIdProvider.get(), (BankingUrl) apiUrlProvider.get(), (Preferences) preferencesProvider.get(), (UserContext) userContextProvider.get());
  }
}
