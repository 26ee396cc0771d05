package com.taltevio.erste.di.modules.predictiveanalyitics;

import javax.inject.Provider;

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory for the Retrofit of the predictive analytics module. It holds one provider for each
 * argument of the module's retrofit method.
 */
public final class PredictiveAnalyticsApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final PredictiveAnalyticsApiModule module;

  private final Provider<BankingUrl> urlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ErsteXmlConverterFactory> xmlConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<Executor> callbackExecutorProvider;

  public PredictiveAnalyticsApiModule_RetrofitFactory(PredictiveAnalyticsApiModule module,
      Provider<BankingUrl> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<ErsteXmlConverterFactory> xmlConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Executor> callbackExecutorProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
  }

  @Override
  public Retrofit get() {
    // All five providers are read on every call, in the order the module method takes them.
    // Nothing is cached here, so any reuse depends on how these providers and this factory are
    // scoped.
    return retrofit(module, urlProvider.get(), clientProvider.get(), xmlConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), callbackExecutorProvider.get());
  }

  public static PredictiveAnalyticsApiModule_RetrofitFactory create(PredictiveAnalyticsApiModule module,
      Provider<BankingUrl> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<ErsteXmlConverterFactory> xmlConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Executor> callbackExecutorProvider) {
    return new PredictiveAnalyticsApiModule_RetrofitFactory(module, urlProvider, clientProvider, xmlConverterFactoryProvider, gsonConverterFactoryProvider, callbackExecutorProvider);
  }

  /**
   * Usable without a factory instance. The Retrofit built by the module goes through
   * checkNotNullFromProvides before it is returned.
   */
  public static Retrofit retrofit(PredictiveAnalyticsApiModule instance, BankingUrl url,
      OkHttpClient client, ErsteXmlConverterFactory xmlConverterFactory,
      GsonConverterFactory gsonConverterFactory, Executor callbackExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit(url, client, xmlConverterFactory, gsonConverterFactory, callbackExecutor));
  }
}
