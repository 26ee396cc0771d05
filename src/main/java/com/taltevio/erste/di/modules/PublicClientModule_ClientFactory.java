/*
 * Supplies the OkHttpClient by resolving a Context, Preferences, a Dispatcher, the API URL and an
 * HttpLoggingInterceptor, and handing them to PublicClientModule.client. Nothing is cached in the
 * factory, so each get() resolves all five again. With DefaultExecutorsModule's unscoped binding,
 * each call would therefore receive a new Dispatcher.
 */
package com.taltevio.erste.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PublicClientModule_ClientFactory implements Factory<OkHttpClient> {
  private final PublicClientModule module;

  private final Provider<Context> contextProvider;

  /**
   * When StorageModule is installed, this resolves to PreferencesImpl through its Preferences
   * binding.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<HttpUrl> apiUrlProvider;

  /**
   * The interceptor arrives as a ready-made object; what it logs is set wherever it is bound.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public PublicClientModule_ClientFactory(PublicClientModule module,
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<HttpUrl> apiUrlProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right before client() runs; an exception from any of them
    // stops the client from being built.
    return client(module, contextProvider.get(), preferencesProvider.get(), dispatcherProvider.get(), apiUrlProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static PublicClientModule_ClientFactory create(PublicClientModule module,
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<HttpUrl> apiUrlProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new PublicClientModule_ClientFactory(module, contextProvider, preferencesProvider, dispatcherProvider, apiUrlProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient client(PublicClientModule instance, Context context,
      Preferences preferences, Dispatcher dispatcher, HttpUrl apiUrl,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.client(context, preferences, dispatcher, apiUrl, httpLoggingInterceptor));
  }
}
