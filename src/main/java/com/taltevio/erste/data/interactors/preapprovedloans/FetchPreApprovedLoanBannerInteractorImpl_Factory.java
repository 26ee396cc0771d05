/*
 * Dagger factory that builds FetchPreApprovedLoanBannerInteractorImpl. It pulls a PublicApiService
 * from its provider on each get, so every call returns a new interactor.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.PublicApiService;

import javax.inject.Provider;

public final class FetchPreApprovedLoanBannerInteractorImpl_Factory implements Factory {
  private final Provider publicApiServiceProvider;

  public FetchPreApprovedLoanBannerInteractorImpl_Factory(
      Provider publicApiServiceProvider) {
    this.publicApiServiceProvider = publicApiServiceProvider;
  }

  @Override
  public FetchPreApprovedLoanBannerInteractorImpl get() {
    // The provider is declared without a type argument, so its result is cast to PublicApiService
    // before construction.
    return newInstance((PublicApiService) publicApiServiceProvider.get());
  }

  public static FetchPreApprovedLoanBannerInteractorImpl_Factory create(
      Provider publicApiServiceProvider) {
    return new FetchPreApprovedLoanBannerInteractorImpl_Factory(publicApiServiceProvider);
  }

  /**
   * Builds the interactor directly from a supplied service, without going through the provider.
   */
  public static FetchPreApprovedLoanBannerInteractorImpl newInstance(
      PublicApiService publicApiService) {
    return new FetchPreApprovedLoanBannerInteractorImpl(publicApiService);
  }
}
