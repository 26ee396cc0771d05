/*
 * Builds the Retrofit used for the net banking API from five dependencies: the banking URL, the
 * OkHttp client, an XML converter factory, a Gson converter factory and a callback executor, all
 * handed to NatBankingApiModule.retrofit. Each dependency sits behind its own provider and is
 * resolved only when get() runs. get() forwards through the static retrofit method, whose null
 * check makes a null module result throw NullPointerException. No Retrofit is stored, so each
 * get() builds through the module again.
 */
package com.taltevio.erste.di.modules.netbankingapi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NatBankingApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final NatBankingApiModule module;

  private final Provider<BankingUrl> urlProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Both converter factories are passed to the module, and its retrofit method decides which one
   * handles which responses.
   */
  private final Provider<ErsteXmlConverterFactory> xmlConverterFactoryProvider;

  private final Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<Executor> callbackExecutorProvider;

  public NatBankingApiModule_RetrofitFactory(NatBankingApiModule module,
      Provider<BankingUrl> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<ErsteXmlConverterFactory> xmlConverterFactoryProvider,
      Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Executor> callbackExecutorProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
  }

  /**
   * A static constructor that only wraps the six arguments, so no provider is called yet.
   */
  public static NatBankingApiModule_RetrofitFactory create(NatBankingApiModule module,
      Provider<BankingUrl> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<ErsteXmlConverterFactory> xmlConverterFactoryProvider,
      Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Executor> callbackExecutorProvider) {
    return new NatBankingApiModule_RetrofitFactory(module, urlProvider, clientProvider, xmlConverterFactoryProvider, gsonConverterFactoryProvider, callbackExecutorProvider);
  }

  public static Retrofit retrofit(NatBankingApiModule instance, BankingUrl url, OkHttpClient client,
      ErsteXmlConverterFactory xmlConverterFactory, retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory,
      Executor callbackExecutor) {
    // A static entry point for callers that already hold the five dependencies. The module's
    // result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(url, client, xmlConverterFactory, gsonConverterFactory, callbackExecutor));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are called in field order, with the
    // URL first and the executor last.
    return retrofit(module, urlProvider.get(), clientProvider.get(), xmlConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), callbackExecutorProvider.get());
  }
}
