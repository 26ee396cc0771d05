/*
 * Builds the OkHttpClient used for banking calls from seven dependencies: an Android Context,
 * Preferences, a Dispatcher, an ErsteCookieJar, a BankingUrl, the banking Interceptor and an
 * HttpLoggingInterceptor. get() pulls each from its provider, casts it and passes them in that
 * order to BankingClientModule.provideClient through the static provideClient method, which
 * rejects a null result. How the client is assembled from these parts is decided by the module,
 * not here.
 */
package com.taltevio.erste.di.modules.bankingmodule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.network.cookies.ErsteCookieJar;
import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BankingClientModule_ProvideClientFactory implements Factory {
  private final BankingClientModule module;

  /**
   * get() casts this value to android.content.Context.
   */
  private final Provider contextProvider;

  private final Provider preferencesProvider;

  private final Provider dispatcherProvider;

  /**
   * Cast to ErsteCookieJar rather than a general cookie jar type, so the provider must supply that
   * concrete class.
   */
  private final Provider cookieJarProvider;

  private final Provider apiUrlProvider;

  /**
   * Yields the Interceptor this client receives. get() casts it only to the general Interceptor
   * type, so any Interceptor implementation is accepted.
   */
  private final Provider bankingInterceptorProvider;

  /**
   * Cast to HttpLoggingInterceptor from the okhttp3.logging package.
   */
  private final Provider httpLoggingInterceptorProvider;

  public BankingClientModule_ProvideClientFactory(BankingClientModule module,
      Provider contextProvider, Provider preferencesProvider, Provider dispatcherProvider,
      Provider cookieJarProvider, Provider apiUrlProvider, Provider bankingInterceptorProvider,
      Provider httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.bankingInterceptorProvider = bankingInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  public static BankingClientModule_ProvideClientFactory create(BankingClientModule module,
      Provider contextProvider, Provider preferencesProvider, Provider dispatcherProvider,
      Provider cookieJarProvider, Provider apiUrlProvider, Provider bankingInterceptorProvider,
      Provider httpLoggingInterceptorProvider) {
    return new BankingClientModule_ProvideClientFactory(module, contextProvider, preferencesProvider, dispatcherProvider, cookieJarProvider, apiUrlProvider, bankingInterceptorProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Static form for callers holding concrete values. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient provideClient(BankingClientModule instance, Context context,
      Preferences preferences, Dispatcher dispatcher, ErsteCookieJar ersteCookieJar,
      BankingUrl bankingUrl, Interceptor bankingInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context, preferences, dispatcher, ersteCookieJar, bankingUrl, bankingInterceptor, httpLoggingInterceptor));
  }

  /**
   * No client is cached here. Each call queries all seven providers and asks the module for a new
   * result.
   */
  @Override
  public OkHttpClient get() {
    return provideClient(module, (Context) contextProvider.get(), (Preferences) preferencesProvider.get(), (Dispatcher) dispatcherProvider.get(), (ErsteCookieJar) cookieJarProvider.get(), (BankingUrl) apiUrlProvider.get(), (Interceptor) bankingInterceptorProvider.get(), (HttpLoggingInterceptor) httpLoggingInterceptorProvider.get());
  }
}
