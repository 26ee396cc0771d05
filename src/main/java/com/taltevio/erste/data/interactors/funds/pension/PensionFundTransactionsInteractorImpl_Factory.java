/*
 * Supplies PensionFundTransactionsInteractorImpl to Dagger from two Providers, one for the banking
 * API service and one for the Android Context. get resolves both and hands them to newInstance,
 * which calls the package-private constructor. create and newInstance are static, so other code in
 * the graph can build the factory or the interactor directly.
 */
package com.taltevio.erste.data.interactors.funds.pension;

import android.content.Context;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class PensionFundTransactionsInteractorImpl_Factory implements Factory<PensionFundTransactionsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<Context> contextProvider;

  public PensionFundTransactionsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<Context> contextProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PensionFundTransactionsInteractorImpl get() {
    // newInstance always calls the constructor, so each get yields a new interactor.
    return newInstance(bankingApiServiceProvider.get(), contextProvider.get());
  }

  public static PensionFundTransactionsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<Context> contextProvider) {
    return new PensionFundTransactionsInteractorImpl_Factory(bankingApiServiceProvider, contextProvider);
  }

  public static PensionFundTransactionsInteractorImpl newInstance(BankingApiService bankingApiService,
      Context context) {
    return new PensionFundTransactionsInteractorImpl(bankingApiService, context);
  }
}
