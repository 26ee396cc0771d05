/*
 * Dagger Factory for ApplicationStateCallback. On each call, get() asks the raw Provider for an
 * object, casts it to Beltetra and passes it to newInstance, so every call constructs a new
 * callback. create wraps a provider, and newInstance builds a callback directly.
 */
package com.taltevio.erste.ui;

import dagger.internal.Factory;

import com.taltevio.erste.data.security.beltetra.Beltetra;

import javax.inject.Provider;

public final class ApplicationStateCallback_Factory implements Factory {
  private final Provider belteTraSdkProvider;

  public ApplicationStateCallback_Factory(Provider belteTraSdkProvider) {
    this.belteTraSdkProvider = belteTraSdkProvider;
  }

  @Override
  public ApplicationStateCallback get() {
    return newInstance((Beltetra) belteTraSdkProvider.get());
  }

  public static ApplicationStateCallback_Factory create(
      Provider belteTraSdkProvider) {
    return new ApplicationStateCallback_Factory(belteTraSdkProvider);
  }

  public static ApplicationStateCallback newInstance(Beltetra belteTraSdk) {
    return new ApplicationStateCallback(belteTraSdk);
  }
}
