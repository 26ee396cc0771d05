package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Each get call builds a new interactor; this factory keeps no instance between calls.
 */
public final class SepaBankingListInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public SepaBankingListInteractorImpl_Factory(a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaBankingListInteractorImpl get() {
    // The cast throws ClassCastException if the provided object is not a BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaBankingListInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new SepaBankingListInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaBankingListInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaBankingListInteractorImpl(apiService);
  }
}
