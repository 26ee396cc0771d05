package com.taltevio.erste.di.modules.predictiveanalyitics;

import javax.inject.Provider;

import android.content.Context;

import com.taltevio.erste.data.network.cookies.ErsteCookieJar;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for the predictive analytics OkHttpClient. The interceptor parameter is typed only as
 * Interceptor, so the graph decides which binding fills it. The logging interceptor comes in
 * separately.
 */
public final class PredictiveAnalyticsClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final PredictiveAnalyticsClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<ErsteCookieJar> cookieJarProvider;

  private final Provider<BankingUrl> apiUrlProvider;

  private final Provider<Interceptor> predictiveAnalyticsInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public PredictiveAnalyticsClientModule_ProvideClientFactory(
      PredictiveAnalyticsClientModule module, Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<ErsteCookieJar> cookieJarProvider, Provider<BankingUrl> apiUrlProvider,
      Provider<Interceptor> predictiveAnalyticsInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.predictiveAnalyticsInterceptorProvider = predictiveAnalyticsInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Seven providers are read on every call. They must be passed in the same order as the
    // parameters of provideClient.
    return provideClient(module, contextProvider.get(), preferencesProvider.get(), dispatcherProvider.get(), cookieJarProvider.get(), apiUrlProvider.get(), predictiveAnalyticsInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static PredictiveAnalyticsClientModule_ProvideClientFactory create(
      PredictiveAnalyticsClientModule module, Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<ErsteCookieJar> cookieJarProvider, Provider<BankingUrl> apiUrlProvider,
      Provider<Interceptor> predictiveAnalyticsInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new PredictiveAnalyticsClientModule_ProvideClientFactory(module, contextProvider, preferencesProvider, dispatcherProvider, cookieJarProvider, apiUrlProvider, predictiveAnalyticsInterceptorProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Static entry point. The client built by the module goes through checkNotNullFromProvides
   * before it is returned.
   */
  public static OkHttpClient provideClient(PredictiveAnalyticsClientModule instance,
      Context context, Preferences preferences, Dispatcher dispatcher, ErsteCookieJar cookieJar,
      BankingUrl apiUrl, Interceptor predictiveAnalyticsInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context, preferences, dispatcher, cookieJar, apiUrl, predictiveAnalyticsInterceptor, httpLoggingInterceptor));
  }
}
