/*
 * Builds the Retrofit instance for the banking API by collecting five dependencies from providers
 * and passing them to BankingApiModule.retrofit. get() reads every provider once per call, in the
 * order URL, client, XML converter factory, Gson converter factory, callback executor. It casts
 * each value to its expected type and delegates to the static retrofit method, which null-checks
 * the module's result. Only the module and the providers are stored, so each call asks the
 * providers anew.
 */
package com.taltevio.erste.di.modules.bankingmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BankingApiModule_RetrofitFactory implements Factory {
  private final BankingApiModule module;

  /**
   * Its value is cast to BankingUrl, a type from this same package.
   */
  private final Provider urlProvider;

  private final Provider clientProvider;

  private final Provider xmlConverterFactoryProvider;

  /**
   * get() casts this provider's value to GsonConverterFactory and passes it as the fourth
   * argument. Any other type throws ClassCastException.
   */
  private final Provider gsonConverterFactoryProvider;

  private final Provider callbackExecutorProvider;

  public BankingApiModule_RetrofitFactory(BankingApiModule module, Provider urlProvider,
      Provider clientProvider, Provider xmlConverterFactoryProvider,
      Provider gsonConverterFactoryProvider, Provider callbackExecutorProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
  }

  public static BankingApiModule_RetrofitFactory create(BankingApiModule module,
      Provider urlProvider, Provider clientProvider, Provider xmlConverterFactoryProvider,
      Provider gsonConverterFactoryProvider, Provider callbackExecutorProvider) {
    return new BankingApiModule_RetrofitFactory(module, urlProvider, clientProvider, xmlConverterFactoryProvider, gsonConverterFactoryProvider, callbackExecutorProvider);
  }

  /**
   * The module receives url, client, XML factory, Gson factory, then executor, the same order in
   * which get() supplies them.
   */
  public static Retrofit retrofit(BankingApiModule instance, BankingUrl url, OkHttpClient client,
      ErsteXmlConverterFactory ersteXmlConverterFactory, GsonConverterFactory bssidPermissionAction,
      Executor callbackExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit(url, client, ersteXmlConverterFactory, bssidPermissionAction, callbackExecutor));
  }

  /**
   * Java evaluates the arguments left to right, so a provider that throws or a cast that fails
   * stops the later providers from being queried.
   */
  @Override
  public Retrofit get() {
    return retrofit(module, (BankingUrl) urlProvider.get(), (OkHttpClient) clientProvider.get(), (ErsteXmlConverterFactory) xmlConverterFactoryProvider.get(), (GsonConverterFactory) gsonConverterFactoryProvider.get(), (Executor) callbackExecutorProvider.get());
  }
}
