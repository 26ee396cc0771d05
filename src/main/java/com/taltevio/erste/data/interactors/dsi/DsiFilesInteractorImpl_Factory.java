/*
 * Dagger factory that creates DsiFilesInteractorImpl from a provider of the digital signing inbox
 * API service. create builds the factory, newInstance calls the constructor, and get resolves the
 * provider before calling newInstance.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiFilesInteractorImpl_Factory implements Factory<DsiFilesInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiFilesInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiFilesInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiFilesInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiFilesInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiFilesInteractorImpl(digitalSigningInboxApiService);
  }

  // A new interactor results from every call; the provider is read each time.
  @Override
  public DsiFilesInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
