package com.taltevio.erste.ui;

import ca.c_2;

import com.taltevio.erste.data.security.beltetra.Beltetra;

import mb.a_2;

public final class ApplicationStateCallback_Factory implements c_2 {
  private final a_2 belteTraSdkProvider;

  public ApplicationStateCallback_Factory(a_2 belteTraSdkProvider) {
    this.belteTraSdkProvider = belteTraSdkProvider;
  }

  @Override
  public ApplicationStateCallback get() {
    // The provider is untyped, so the cast is needed. Each get() builds a new callback.
    return newInstance((Beltetra) belteTraSdkProvider.get());
  }

  public static ApplicationStateCallback_Factory create(
      a_2 belteTraSdkProvider) {
    return new ApplicationStateCallback_Factory(belteTraSdkProvider);
  }

  /**
   * Builds the callback directly from an instance, without going through a provider.
   */
  public static ApplicationStateCallback newInstance(Beltetra belteTraSdk) {
    return new ApplicationStateCallback(belteTraSdk);
  }
}
