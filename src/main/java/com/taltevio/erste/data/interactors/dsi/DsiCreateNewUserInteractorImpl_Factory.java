/*
 * Dagger factory for DsiCreateNewUserInteractorImpl that needs only the digital signing inbox API
 * service. It stores a provider for it, create wraps that provider, and get resolves it and hands
 * it to newInstance.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiCreateNewUserInteractorImpl_Factory implements Factory<DsiCreateNewUserInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiCreateNewUserInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiCreateNewUserInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiCreateNewUserInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiCreateNewUserInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiCreateNewUserInteractorImpl(digitalSigningInboxApiService);
  }

  // Each get yields a new interactor; sharing of the service depends on the provider's scope.
  @Override
  public DsiCreateNewUserInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
