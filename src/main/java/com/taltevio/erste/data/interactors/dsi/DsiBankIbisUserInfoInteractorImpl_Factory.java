/*
 * Dagger factory producing DsiBankIbisUserInfoInteractorImpl from a provider of the digital
 * signing inbox API service. create stores the provider in a new factory, and newInstance lets
 * callers pass a ready service without a provider.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiBankIbisUserInfoInteractorImpl_Factory implements Factory<DsiBankIbisUserInfoInteractorImpl> {
  private final Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider;

  public DsiBankIbisUserInfoInteractorImpl_Factory(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    this.digitalSigningInboxApiServiceProvider = digitalSigningInboxApiServiceProvider;
  }

  public static DsiBankIbisUserInfoInteractorImpl_Factory create(
      Provider<DigitalSigningInboxApiService> digitalSigningInboxApiServiceProvider) {
    return new DsiBankIbisUserInfoInteractorImpl_Factory(digitalSigningInboxApiServiceProvider);
  }

  public static DsiBankIbisUserInfoInteractorImpl newInstance(
      DigitalSigningInboxApiService digitalSigningInboxApiService) {
    return new DsiBankIbisUserInfoInteractorImpl(digitalSigningInboxApiService);
  }

  // Builds one fresh interactor per call from whatever the provider currently returns.
  @Override
  public DsiBankIbisUserInfoInteractorImpl get() {
    return newInstance(digitalSigningInboxApiServiceProvider.get());
  }
}
