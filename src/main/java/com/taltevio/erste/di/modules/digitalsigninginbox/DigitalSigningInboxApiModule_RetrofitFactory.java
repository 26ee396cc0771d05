/*
 * Builds the Retrofit instance for the digital signing inbox API by collecting a BankingUrl, an
 * OkHttpClient, an XML converter factory, a Gson converter factory and a callback executor from
 * providers. It passes them to DigitalSigningInboxApiModule.retrofit. The URL argument has the
 * BankingUrl type imported from the banking package. get() reads all five providers once per call,
 * in argument order, and delegates to the static retrofit method, which rejects a null result.
 */
package com.taltevio.erste.di.modules.digitalsigninginbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.network.converters.xml.ErsteXmlConverterFactory;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DigitalSigningInboxApiModule_RetrofitFactory implements Factory {
  private final DigitalSigningInboxApiModule module;

  /**
   * Its value is cast to BankingUrl, imported from the bankingmodule package.
   */
  private final Provider urlProvider;

  /**
   * Cast to OkHttpClient, and which client arrives depends on the provider passed to the
   * constructor.
   */
  private final Provider clientProvider;

  private final Provider xmlConverterFactoryProvider;

  /**
   * get() casts this value to GsonConverterFactory and passes it as the fourth argument. Any
   * other type throws ClassCastException.
   */
  private final Provider gsonConverterFactoryProvider;

  private final Provider callbackExecutorProvider;

  public DigitalSigningInboxApiModule_RetrofitFactory(DigitalSigningInboxApiModule module,
      Provider urlProvider, Provider clientProvider, Provider xmlConverterFactoryProvider,
      Provider gsonConverterFactoryProvider, Provider callbackExecutorProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
  }

  public static DigitalSigningInboxApiModule_RetrofitFactory create(
      DigitalSigningInboxApiModule module, Provider urlProvider, Provider clientProvider,
      Provider xmlConverterFactoryProvider, Provider gsonConverterFactoryProvider,
      Provider callbackExecutorProvider) {
    return new DigitalSigningInboxApiModule_RetrofitFactory(module, urlProvider, clientProvider, xmlConverterFactoryProvider, gsonConverterFactoryProvider, callbackExecutorProvider);
  }

  public static Retrofit retrofit(DigitalSigningInboxApiModule instance, BankingUrl url,
      OkHttpClient client, ErsteXmlConverterFactory ersteXmlConverterFactory,
      GsonConverterFactory bssidPermissionAction, Executor callbackExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit(url, client, ersteXmlConverterFactory, bssidPermissionAction, callbackExecutor));
  }

  /**
   * Providers are queried left to right, so if one throws or a cast fails, the providers after it
   * are not called.
   */
  @Override
  public Retrofit get() {
    return retrofit(module, (BankingUrl) urlProvider.get(), (OkHttpClient) clientProvider.get(), (ErsteXmlConverterFactory) xmlConverterFactoryProvider.get(), (GsonConverterFactory) gsonConverterFactoryProvider.get(), (Executor) callbackExecutorProvider.get());
  }
}
