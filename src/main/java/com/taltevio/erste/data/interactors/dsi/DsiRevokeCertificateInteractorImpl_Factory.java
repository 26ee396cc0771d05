/*
 * Dagger factory for DsiRevokeCertificateInteractorImpl built on a provider of the digital signing
 * inbox API service. create stores the provider in a new factory, newInstance calls the
 * constructor, and get resolves the provider and delegates to newInstance.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiRevokeCertificateInteractorImpl_Factory implements Factory<DsiRevokeCertificateInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiRevokeCertificateInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiRevokeCertificateInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiRevokeCertificateInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiRevokeCertificateInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiRevokeCertificateInteractorImpl(digitalSigningInboxApiService);
  }

  // Every call returns a new interactor constructed with the provider's current service.
  @Override
  public DsiRevokeCertificateInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
