/*
 * Implements Dagger's Factory for CreditCardInteractorImpl, holding one provider for each
 * constructor argument. get() pulls a BankingApiService and a Preferences from their providers on
 * every call and passes them, in constructor order, to newInstance, which calls the
 * package-private constructor. Each get() therefore builds a new interactor. create wraps the two
 * providers into a factory.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardInteractorImpl_Factory implements Factory<CreditCardInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public CreditCardInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CreditCardInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get(), preferencesProvider.get());
  }

  public static CreditCardInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new CreditCardInteractorImpl_Factory(bankingApiServiceProvider, preferencesProvider);
  }

  public static CreditCardInteractorImpl newInstance(BankingApiService bankingApiService,
      Preferences preferences) {
    return new CreditCardInteractorImpl(bankingApiService, preferences);
  }
}
