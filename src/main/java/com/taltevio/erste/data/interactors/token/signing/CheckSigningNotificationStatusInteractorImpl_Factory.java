/*
 * Builds CheckSigningNotificationStatusInteractorImpl instances for Dagger. get() takes a
 * BankingApiService from the stored provider and hands it to newInstance, which calls the
 * interactor's constructor, so every get() call returns a new interactor.
 */
package com.taltevio.erste.data.interactors.token.signing;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class CheckSigningNotificationStatusInteractorImpl_Factory implements Factory<CheckSigningNotificationStatusInteractorImpl> {
  private final Provider<BankingApiService> apiServiceProvider;

  public CheckSigningNotificationStatusInteractorImpl_Factory(
      Provider<BankingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckSigningNotificationStatusInteractorImpl get() {
    // The service is fetched here, not in the constructor. A null provider therefore throws
    // NullPointerException at this line, and only when get() runs.
    return newInstance(apiServiceProvider.get());
  }

  public static CheckSigningNotificationStatusInteractorImpl_Factory create(
      Provider<BankingApiService> apiServiceProvider) {
    return new CheckSigningNotificationStatusInteractorImpl_Factory(apiServiceProvider);
  }

  public static CheckSigningNotificationStatusInteractorImpl newInstance(
      BankingApiService apiService) {
    return new CheckSigningNotificationStatusInteractorImpl(apiService);
  }
}
