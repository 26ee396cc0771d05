/*
 * Supplies BankingApiService by handing a Retrofit from an injected provider to
 * BankingApiModule.bankingApiService. get() pulls a value from retrofitProvider on each call,
 * casts it to Retrofit and routes it through the static bankingApiService method, which applies
 * the null check.
 */
package com.taltevio.erste.di.modules.bankingmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BankingApiModule_BankingApiServiceFactory implements Factory {
  private final BankingApiModule module;

  /**
   * A raw Provider whose value get() casts to Retrofit, so a provider yielding another type fails
   * with ClassCastException there, not at construction.
   */
  private final Provider retrofitProvider;

  public BankingApiModule_BankingApiServiceFactory(BankingApiModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Callers that already hold a Retrofit can use this without building a factory. The module's
   * result goes through Preconditions.checkNotNullFromProvides.
   */
  public static BankingApiService bankingApiService(BankingApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.bankingApiService(retrofit));
  }

  public static BankingApiModule_BankingApiServiceFactory create(BankingApiModule module,
      Provider retrofitProvider) {
    return new BankingApiModule_BankingApiServiceFactory(module, retrofitProvider);
  }

  @Override
  public BankingApiService get() {
    return bankingApiService(module, (Retrofit) retrofitProvider.get());
  }
}
