package com.taltevio.erste.data.interactors.payments;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.payments.PaymentOrderInteractorImpl
 */
public final class PaymentOrderInteractorImpl_Factory implements c_2<PaymentOrderInteractorImpl> {
  private final a_2<BankingApiService> bankingApiServiceProvider;

  private final a_2<Preferences> preferencesProvider;

  /**
   * Only stores the providers and queries neither of them.
   */
  public PaymentOrderInteractorImpl_Factory(a_2<BankingApiService> bankingApiServiceProvider,
      a_2<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call builds a new PaymentOrderInteractorImpl and nothing is cached, so repeated calls
   * never share an instance.
   */
  @Override
  public PaymentOrderInteractorImpl get() {
    // Java evaluates arguments left to right, so the banking service provider is queried before
    // the preferences provider.
    return newInstance(bankingApiServiceProvider.get(), preferencesProvider.get());
  }

  public static PaymentOrderInteractorImpl_Factory create(
      a_2<BankingApiService> bankingApiServiceProvider,
      a_2<Preferences> preferencesProvider) {
    return new PaymentOrderInteractorImpl_Factory(bankingApiServiceProvider, preferencesProvider);
  }

  public static PaymentOrderInteractorImpl newInstance(BankingApiService bankingApiService,
      Preferences preferences) {
    return new PaymentOrderInteractorImpl(bankingApiService, preferences);
  }
}
