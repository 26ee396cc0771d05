/*
 * Dagger factory building DsiDocumentsInteractorImpl from a provider of the digital signing inbox
 * API service. create returns a new factory around the provider, and newInstance calls the
 * constructor with a ready service.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiDocumentsInteractorImpl_Factory implements Factory<DsiDocumentsInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiDocumentsInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiDocumentsInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiDocumentsInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiDocumentsInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiDocumentsInteractorImpl(digitalSigningInboxApiService);
  }

  // The provider is asked again on each call, and a new interactor is returned every time.
  @Override
  public DsiDocumentsInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
