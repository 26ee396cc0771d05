/*
 * Assembles the OkHttpClient for net banking by resolving seven dependencies and passing them to
 * NetBankingClientModule.provideClient. The seven are an Android context, preferences, a
 * dispatcher, a cookie jar, the banking URL, an Interceptor and an HTTP logging interceptor. The
 * Interceptor has the same type that NetBankingClientModule_NetBankingApiInterceptorFactory
 * produces, so the two factories can be chained, with this one calling the other's get() through
 * its provider. How the client is configured from these parts is left to the module.
 */
package com.taltevio.erste.di.modules.netbankingapi;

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

public final class NetBankingClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetBankingClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ErsteCookieJar> cookieJarProvider;

  private final Provider<BankingUrl> apiUrlProvider;

  /**
   * Any Interceptor binding fits this slot, because the plain type does not tell the net banking
   * interceptor apart from others; the wiring passed to create decides which one arrives.
   */
  private final Provider<Interceptor> netBankingApiInterceptorProvider;

  /**
   * This is held apart from the Interceptor above because it is a distinct type, and the module
   * receives both.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetBankingClientModule_ProvideClientFactory(NetBankingClientModule module,
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ErsteCookieJar> cookieJarProvider,
      Provider<BankingUrl> apiUrlProvider,
      Provider<Interceptor> netBankingApiInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.netBankingApiInterceptorProvider = netBankingApiInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  /**
   * Only stores the eight arguments, and none of the providers is invoked until get().
   */
  public static NetBankingClientModule_ProvideClientFactory create(NetBankingClientModule module,
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ErsteCookieJar> cookieJarProvider,
      Provider<BankingUrl> apiUrlProvider,
      Provider<Interceptor> netBankingApiInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetBankingClientModule_ProvideClientFactory(module, contextProvider, preferencesProvider, dispatcherProvider, cookieJarProvider, apiUrlProvider, netBankingApiInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideClient(NetBankingClientModule instance, Context context,
      Preferences preferences, Dispatcher dispatcher, ErsteCookieJar cookieJar, BankingUrl apiUrl,
      Interceptor netBankingApiInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    // A static form for callers holding the dependencies directly. The module's result passes
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context, preferences, dispatcher, cookieJar, apiUrl, netBankingApiInterceptor, httpLoggingInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all seven providers, including the interceptor chain, and builds through
    // the module again, so this factory reuses no client.
    return provideClient(module, contextProvider.get(), preferencesProvider.get(), dispatcherProvider.get(), cookieJarProvider.get(), apiUrlProvider.get(), netBankingApiInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }
}
