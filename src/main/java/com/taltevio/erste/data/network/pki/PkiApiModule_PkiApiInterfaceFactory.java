package com.taltevio.erste.data.network.pki;

import ca.c_2;
import ca.e_2;

import mb.a_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the PKI API service through the module. get reads retrofitProvider and clientProvider on
 * every call, then asks the module again.
 */
public final class PkiApiModule_PkiApiInterfaceFactory implements c_2<PkiApiService> {
  private final PkiApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  private final a_2<OkHttpClient> clientProvider;

  public PkiApiModule_PkiApiInterfaceFactory(PkiApiModule module,
      a_2<Retrofit> retrofitProvider, a_2<OkHttpClient> clientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PkiApiService get() {
    return pkiApiInterface(module, retrofitProvider.get(), clientProvider.get());
  }

  /**
   * Static form, for callers that already hold the Retrofit and OkHttpClient instances to use.
   */
  public static PkiApiService pkiApiInterface(PkiApiModule instance, Retrofit retrofit,
      OkHttpClient client) {
    return e_2.e(instance.pkiApiInterface(retrofit, client));
  }

  public static PkiApiModule_PkiApiInterfaceFactory create(PkiApiModule module,
      a_2<Retrofit> retrofitProvider, a_2<OkHttpClient> clientProvider) {
    return new PkiApiModule_PkiApiInterfaceFactory(module, retrofitProvider, clientProvider);
  }
}
