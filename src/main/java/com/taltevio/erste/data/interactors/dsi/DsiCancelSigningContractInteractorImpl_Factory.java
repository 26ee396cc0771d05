/*
 * Dagger factory that supplies DsiCancelSigningContractInteractorImpl, built from a provider of
 * the digital signing inbox API service. create wraps the provider, newInstance calls the
 * constructor with a resolved service, and get links the two steps.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiCancelSigningContractInteractorImpl_Factory implements Factory<DsiCancelSigningContractInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiCancelSigningContractInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiCancelSigningContractInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiCancelSigningContractInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiCancelSigningContractInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiCancelSigningContractInteractorImpl(digitalSigningInboxApiService);
  }

  // Every call creates a new interactor; the service it receives is whatever the provider yields
  // at that moment.
  @Override
  public DsiCancelSigningContractInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
