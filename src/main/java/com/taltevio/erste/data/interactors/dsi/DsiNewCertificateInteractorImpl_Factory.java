/*
 * Dagger factory producing DsiNewCertificateInteractorImpl, whose single dependency is the digital
 * signing inbox API service. It holds a provider for that service, create wraps it, and get
 * resolves it and calls newInstance.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiNewCertificateInteractorImpl_Factory implements Factory<DsiNewCertificateInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiNewCertificateInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiNewCertificateInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiNewCertificateInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiNewCertificateInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiNewCertificateInteractorImpl(digitalSigningInboxApiService);
  }

  // Each call builds a distinct interactor; whether the service is shared is decided by the
  // provider's scope.
  @Override
  public DsiNewCertificateInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
