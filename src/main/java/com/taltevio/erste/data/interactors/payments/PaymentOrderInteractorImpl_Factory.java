/*
 * Builds PaymentOrderInteractorImpl objects for Dagger from two providers, one for the banking API
 * service and one for the preferences store. The constructor and create only store the providers.
 * Each get() resolves both and passes the results to newInstance, which calls the interactor's
 * constructor directly.
 */
package com.taltevio.erste.data.interactors.payments;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.payments.PaymentOrderInteractorImpl
 */
public final class PaymentOrderInteractorImpl_Factory implements Factory<PaymentOrderInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public PaymentOrderInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaymentOrderInteractorImpl get() {
    // Java evaluates arguments left to right, so the API service is resolved before the
    // preferences. Every call builds a new interactor, since nothing is cached here.
    return newInstance(bankingApiServiceProvider.get(), preferencesProvider.get());
  }

  public static PaymentOrderInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new PaymentOrderInteractorImpl_Factory(bankingApiServiceProvider, preferencesProvider);
  }

  public static PaymentOrderInteractorImpl newInstance(BankingApiService bankingApiService,
      Preferences preferences) {
    return new PaymentOrderInteractorImpl(bankingApiService, preferences);
  }
}
