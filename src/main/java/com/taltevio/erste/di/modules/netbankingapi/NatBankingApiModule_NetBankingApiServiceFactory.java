package com.taltevio.erste.di.modules.netbankingapi;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.retrofit.NetBankingApiService;

import mb.a_2;

import retrofit2.Retrofit;

/**
 * Delegates creation to NatBankingApiModule.netBankingApiService. Its only input is the Retrofit
 * fetched on each get(), and nothing is cached here.
 */
public final class NatBankingApiModule_NetBankingApiServiceFactory implements c_2<NetBankingApiService> {
  private final NatBankingApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public NatBankingApiModule_NetBankingApiServiceFactory(NatBankingApiModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NatBankingApiModule_NetBankingApiServiceFactory create(NatBankingApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new NatBankingApiModule_NetBankingApiServiceFactory(module, retrofitProvider);
  }

  public static NetBankingApiService netBankingApiService(NatBankingApiModule instance,
      Retrofit retrofit) {
    // The module's result is passed through e_2.e before the cast to NetBankingApiService.
    return (NetBankingApiService) e_2.e(instance.netBankingApiService(retrofit));
  }

  @Override
  public NetBankingApiService get() {
    return netBankingApiService(module, retrofitProvider.get());
  }
}
