/*
 * Dagger factory for DsiArchiveContractsInteractorImpl whose only dependency is the digital
 * signing inbox API service. The provider is kept as a field, create builds a factory around it,
 * and get resolves it and calls newInstance.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiArchiveContractsInteractorImpl_Factory implements Factory<DsiArchiveContractsInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiArchiveContractsInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiArchiveContractsInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiArchiveContractsInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiArchiveContractsInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiArchiveContractsInteractorImpl(digitalSigningInboxApiService);
  }

  // A new interactor is built on every call, because the provider is read again and the
  // constructor is called each time.
  @Override
  public DsiArchiveContractsInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
