/*
 * Dagger factory that supplies SepaBankingListInteractorImpl. get fetches a BankingApiService from
 * the kept provider and delegates construction to the static newInstance. create is a static
 * shorthand for the constructor.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SepaBankingListInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public SepaBankingListInteractorImpl_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaBankingListInteractorImpl get() {
    // The raw provider value is cast here, so a wrong type fails only when get runs.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaBankingListInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new SepaBankingListInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaBankingListInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaBankingListInteractorImpl(apiService);
  }
}
