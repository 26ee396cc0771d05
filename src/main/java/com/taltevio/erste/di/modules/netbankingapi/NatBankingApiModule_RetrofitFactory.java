package com.taltevio.erste.di.modules.netbankingapi;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;

import java.util.concurrent.Executor;

import mb.a_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every get() calls module.retrofit with the current values of all five providers. No Retrofit is
 * kept in this factory, so repeated calls ask the module again.
 */
public final class NatBankingApiModule_RetrofitFactory implements c_2<Retrofit> {
  private final NatBankingApiModule module;

  private final a_2<BankingUrl> urlProvider;

  private final a_2<OkHttpClient> clientProvider;

  private final a_2<ErsteXmlConverterFactory> xmlConverterFactoryProvider;

  /**
   * The Gson-named converter factory is typed as xc.a_2, not as a Retrofit or Gson class.
   */
  private final a_2<xc.a_2> gsonConverterFactoryProvider;

  private final a_2<Executor> callbackExecutorProvider;

  public NatBankingApiModule_RetrofitFactory(NatBankingApiModule module,
      a_2<BankingUrl> urlProvider, a_2<OkHttpClient> clientProvider,
      a_2<ErsteXmlConverterFactory> xmlConverterFactoryProvider,
      a_2<xc.a_2> gsonConverterFactoryProvider,
      a_2<Executor> callbackExecutorProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
  }

  public static NatBankingApiModule_RetrofitFactory create(NatBankingApiModule module,
      a_2<BankingUrl> urlProvider, a_2<OkHttpClient> clientProvider,
      a_2<ErsteXmlConverterFactory> xmlConverterFactoryProvider,
      a_2<xc.a_2> gsonConverterFactoryProvider,
      a_2<Executor> callbackExecutorProvider) {
    return new NatBankingApiModule_RetrofitFactory(module, urlProvider, clientProvider, xmlConverterFactoryProvider, gsonConverterFactoryProvider, callbackExecutorProvider);
  }

  public static Retrofit retrofit(NatBankingApiModule instance, BankingUrl url, OkHttpClient client,
      ErsteXmlConverterFactory xmlConverterFactory, xc.a_2 gsonConverterFactory,
      Executor callbackExecutor) {
    // A static entry point for callers that already hold the five dependencies. The module's
    // result goes through e_2.e before the cast.
    return (Retrofit) e_2.e(instance.retrofit(url, client, xmlConverterFactory, gsonConverterFactory, callbackExecutor));
  }

  @Override
  public Retrofit get() {
    // Arguments follow the module's parameter order: URL, client, XML converter, Gson converter,
    // callback executor.
    return retrofit(module, urlProvider.get(), clientProvider.get(), xmlConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), callbackExecutorProvider.get());
  }
}
