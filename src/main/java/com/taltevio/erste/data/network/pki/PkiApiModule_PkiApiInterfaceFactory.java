/*
 * Dagger factory for the PKI API service. Each get pulls a Retrofit and an OkHttpClient from their
 * providers, in that order, and passes both to the module, which builds the service. A null
 * service fails Dagger's provision check.
 */
package com.taltevio.erste.data.network.pki;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PkiApiModule_PkiApiInterfaceFactory implements Factory<PkiApiService> {
  private final PkiApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PkiApiModule_PkiApiInterfaceFactory(PkiApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PkiApiService get() {
    // Both providers are called on every get and nothing is cached here, so any reuse of Retrofit,
    // the client or the service comes from the providers' own scoping.
    return pkiApiInterface(module, retrofitProvider.get(), clientProvider.get());
  }

  /**
   * The static variant takes dependencies that are already resolved, so callers can supply a
   * specific Retrofit and client without providers.
   */
  public static PkiApiService pkiApiInterface(PkiApiModule instance, Retrofit retrofit,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.pkiApiInterface(retrofit, client));
  }

  public static PkiApiModule_PkiApiInterfaceFactory create(PkiApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> clientProvider) {
    return new PkiApiModule_PkiApiInterfaceFactory(module, retrofitProvider, clientProvider);
  }
}
