package com.taltevio.erste.data.interactors.preapprovedloans;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.PublicApiService;

import mb.a_2;

/**
 * Each get call builds a new interactor from the provider. Nothing is cached here.
 */
public final class FetchPreApprovedLoanBannerInteractorImpl_Factory implements c_2 {
  private final a_2 publicApiServiceProvider;

  public FetchPreApprovedLoanBannerInteractorImpl_Factory(
      a_2 publicApiServiceProvider) {
    this.publicApiServiceProvider = publicApiServiceProvider;
  }

  @Override
  public FetchPreApprovedLoanBannerInteractorImpl get() {
    // The provider result is cast. If it is not a PublicApiService, get throws ClassCastException.
    return newInstance((PublicApiService) publicApiServiceProvider.get());
  }

  public static FetchPreApprovedLoanBannerInteractorImpl_Factory create(
      a_2 publicApiServiceProvider) {
    return new FetchPreApprovedLoanBannerInteractorImpl_Factory(publicApiServiceProvider);
  }

  public static FetchPreApprovedLoanBannerInteractorImpl newInstance(
      PublicApiService publicApiService) {
    return new FetchPreApprovedLoanBannerInteractorImpl(publicApiService);
  }
}
