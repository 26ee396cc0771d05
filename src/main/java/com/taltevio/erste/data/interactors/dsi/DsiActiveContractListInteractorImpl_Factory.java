/*
 * Dagger factory that creates DsiActiveContractListInteractorImpl from a provider of the digital
 * signing inbox API service. create wraps the provider in a new factory, newInstance calls the
 * interactor's constructor, and get passes the provider's current value to newInstance.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiActiveContractListInteractorImpl_Factory implements Factory<DsiActiveContractListInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiActiveContractListInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiActiveContractListInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiActiveContractListInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiActiveContractListInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiActiveContractListInteractorImpl(digitalSigningInboxApiService);
  }

  // Each get returns a separate interactor. Whether the service inside it is shared depends on how
  // the provider is scoped.
  @Override
  public DsiActiveContractListInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
