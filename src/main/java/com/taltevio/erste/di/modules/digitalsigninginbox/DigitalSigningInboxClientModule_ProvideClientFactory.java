/*
 * Builds the OkHttpClient used for digital signing inbox calls from eight dependencies: Context,
 * Preferences, a Dispatcher, an ErsteCookieJar, a BankingUrl, the inbox Interceptor, a
 * DsiTokenAuthenticator and an HttpLoggingInterceptor. get() pulls each from its provider, casts
 * it and passes them in that order to DigitalSigningInboxClientModule.provideClient through the
 * static provideClient method, which rejects a null result. It follows the banking client
 * factory's shape but adds the authenticator as the seventh argument. How the parts are combined
 * is left to the module.
 */
package com.taltevio.erste.di.modules.digitalsigninginbox;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.network.cookies.ErsteCookieJar;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DigitalSigningInboxClientModule_ProvideClientFactory implements Factory {
  private final DigitalSigningInboxClientModule module;

  private final Provider contextProvider;

  /**
   * Preferences come from this provider, and get() casts them and passes them second.
   */
  private final Provider preferencesProvider;

  private final Provider dispatcherProvider;

  private final Provider cookieJarProvider;

  /**
   * Cast to BankingUrl, the URL type imported from the bankingmodule package.
   */
  private final Provider apiUrlProvider;

  /**
   * Yields the Interceptor passed as the sixth argument, cast only to the general Interceptor
   * type.
   */
  private final Provider digitalSigningInboxInterceptorProvider;

  /**
   * Its value is cast to DsiTokenAuthenticator, not merely Authenticator, so this provider must
   * supply that concrete type or get() throws ClassCastException.
   */
  private final Provider digitalSigningInboxAuthenticatorProvider;

  private final Provider httpLoggingInterceptorProvider;

  public DigitalSigningInboxClientModule_ProvideClientFactory(
      DigitalSigningInboxClientModule module, Provider contextProvider,
      Provider preferencesProvider, Provider dispatcherProvider, Provider cookieJarProvider,
      Provider apiUrlProvider, Provider digitalSigningInboxInterceptorProvider,
      Provider digitalSigningInboxAuthenticatorProvider,
      Provider httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.digitalSigningInboxInterceptorProvider = digitalSigningInboxInterceptorProvider;
    this.digitalSigningInboxAuthenticatorProvider = digitalSigningInboxAuthenticatorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  public static DigitalSigningInboxClientModule_ProvideClientFactory create(
      DigitalSigningInboxClientModule module, Provider contextProvider,
      Provider preferencesProvider, Provider dispatcherProvider, Provider cookieJarProvider,
      Provider apiUrlProvider, Provider digitalSigningInboxInterceptorProvider,
      Provider digitalSigningInboxAuthenticatorProvider,
      Provider httpLoggingInterceptorProvider) {
    return new DigitalSigningInboxClientModule_ProvideClientFactory(module, contextProvider, preferencesProvider, dispatcherProvider, cookieJarProvider, apiUrlProvider, digitalSigningInboxInterceptorProvider, digitalSigningInboxAuthenticatorProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Static form for callers with concrete values. The module's result passes through
   * Preconditions.checkNotNullFromProvides. The authenticator parameter is typed DsiTokenAuthenticator,
   * narrower than the Authenticator factory's return type.
   */
  public static OkHttpClient provideClient(DigitalSigningInboxClientModule instance, Context context,
      Preferences preferences, Dispatcher dispatcher, ErsteCookieJar ersteCookieJar,
      BankingUrl bankingUrl, Interceptor digitalSigningInboxInterceptor,
      DsiTokenAuthenticator dsiTokenAuthenticator,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context, preferences, dispatcher, ersteCookieJar, bankingUrl, digitalSigningInboxInterceptor, dsiTokenAuthenticator, httpLoggingInterceptor));
  }

  /**
   * Nothing is cached. Each call queries all eight providers left to right, and a provider that
   * throws or yields the wrong type stops the later ones from being called.
   */
  @Override
  public OkHttpClient get() {
    return provideClient(module, (Context) contextProvider.get(), (Preferences) preferencesProvider.get(), (Dispatcher) dispatcherProvider.get(), (ErsteCookieJar) cookieJarProvider.get(), (BankingUrl) apiUrlProvider.get(), (Interceptor) digitalSigningInboxInterceptorProvider.get(), (DsiTokenAuthenticator) digitalSigningInboxAuthenticatorProvider.get(), (HttpLoggingInterceptor) httpLoggingInterceptorProvider.get());
  }
}
