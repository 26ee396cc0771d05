/*
 * Dagger factory for DsiFileDetailsInteractorImpl that keeps a provider of the digital signing
 * inbox API service. create wraps the provider, newInstance builds the interactor from a resolved
 * service, and get chains them.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiFileDetailsInteractorImpl_Factory implements Factory<DsiFileDetailsInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiFileDetailsInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiFileDetailsInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiFileDetailsInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiFileDetailsInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiFileDetailsInteractorImpl(digitalSigningInboxApiService);
  }

  // Returns a separate interactor per call, built with the provider's current service.
  @Override
  public DsiFileDetailsInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
