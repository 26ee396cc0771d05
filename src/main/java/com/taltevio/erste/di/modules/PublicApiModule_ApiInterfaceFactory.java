/*
 * Supplies the PublicApiService by collecting five dependencies, the host URL, the OkHttp client,
 * the XML and Gson converter factories and a callback Executor, and passing them to
 * PublicApiModule.apiInterface. get() resolves all five providers on every call, in parameter
 * order, so each call may cause a client and its own dependencies to be built again. create() and
 * the constructor only store the providers; no dependency is touched until get().
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory;
import com.taltevio.smartbanking.retrofit.PublicApiService;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PublicApiModule_ApiInterfaceFactory implements Factory<PublicApiService> {
  private final PublicApiModule module;

  private final Provider<HttpUrl> hostProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ErsteXmlConverterFactory> xmlConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * If this is wired to DefaultExecutorsModule's executor, callbacks are posted to the Android
   * main thread.
   */
  private final Provider<Executor> callbackExecutorProvider;

  public PublicApiModule_ApiInterfaceFactory(PublicApiModule module,
      Provider<HttpUrl> hostProvider, Provider<OkHttpClient> clientProvider,
      Provider<ErsteXmlConverterFactory> xmlConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Executor> callbackExecutorProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.clientProvider = clientProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
  }

  @Override
  public PublicApiService get() {
    // All five values are obtained before apiInterface runs, so a failure in any one dependency,
    // such as a null check in its own factory, aborts before the module is called.
    return apiInterface(module, hostProvider.get(), clientProvider.get(), xmlConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), callbackExecutorProvider.get());
  }

  public static PublicApiModule_ApiInterfaceFactory create(PublicApiModule module,
      Provider<HttpUrl> hostProvider, Provider<OkHttpClient> clientProvider,
      Provider<ErsteXmlConverterFactory> xmlConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Executor> callbackExecutorProvider) {
    return new PublicApiModule_ApiInterfaceFactory(module, hostProvider, clientProvider, xmlConverterFactoryProvider, gsonConverterFactoryProvider, callbackExecutorProvider);
  }

  public static PublicApiService apiInterface(PublicApiModule instance, HttpUrl host,
      OkHttpClient client, ErsteXmlConverterFactory xmlConverterFactory,
      GsonConverterFactory gsonConverterFactory, Executor callbackExecutor) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.apiInterface(host, client, xmlConverterFactory, gsonConverterFactory, callbackExecutor));
  }
}
