package com.taltevio.erste.data.interactors.funds.pension;

import android.content.Context;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds PensionFundTransactionsInteractorImpl from an API service provider and a Context
 * provider. The context is used to read session client info on each request.
 */
public final class PensionFundTransactionsInteractorImpl_Factory implements c_2<PensionFundTransactionsInteractorImpl> {
  private final a_2<BankingApiService> bankingApiServiceProvider;

  private final a_2<Context> contextProvider;

  public PensionFundTransactionsInteractorImpl_Factory(
      a_2<BankingApiService> bankingApiServiceProvider,
      a_2<Context> contextProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PensionFundTransactionsInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get(), contextProvider.get());
  }

  public static PensionFundTransactionsInteractorImpl_Factory create(
      a_2<BankingApiService> bankingApiServiceProvider,
      a_2<Context> contextProvider) {
    return new PensionFundTransactionsInteractorImpl_Factory(bankingApiServiceProvider, contextProvider);
  }

  /**
   * Gives other code a way to reach the package-private constructor.
   */
  public static PensionFundTransactionsInteractorImpl newInstance(BankingApiService bankingApiService,
      Context context) {
    return new PensionFundTransactionsInteractorImpl(bankingApiService, context);
  }
}
