/*
 * Provides NetBankingApiService by resolving a Retrofit from its provider and asking
 * NatBankingApiModule to build the service from it. get() and the static netBankingApiService
 * share one path, so a caller that already holds a Retrofit can skip the provider.
 */
package com.taltevio.erste.di.modules.netbankingapi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.retrofit.NetBankingApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NatBankingApiModule_NetBankingApiServiceFactory implements Factory<NetBankingApiService> {
  /**
   * The service is built inside this module; the factory only supplies its argument.
   */
  private final NatBankingApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NatBankingApiModule_NetBankingApiServiceFactory(NatBankingApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NatBankingApiModule_NetBankingApiServiceFactory create(NatBankingApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NatBankingApiModule_NetBankingApiServiceFactory(module, retrofitProvider);
  }

  public static NetBankingApiService netBankingApiService(NatBankingApiModule instance,
      Retrofit retrofit) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.netBankingApiService(retrofit));
  }

  @Override
  public NetBankingApiService get() {
    // Retrofit is fetched again on every call, and nothing is cached here.
    return netBankingApiService(module, retrofitProvider.get());
  }
}
