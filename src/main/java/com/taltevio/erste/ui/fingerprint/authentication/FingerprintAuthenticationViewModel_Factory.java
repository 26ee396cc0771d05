/*
 * Dagger factory that builds FingerprintAuthenticationViewModel with no dependencies; the factory
 * itself is one shared instance.
 */
package com.taltevio.erste.ui.fingerprint.authentication;

import dagger.internal.Factory;

public final class FingerprintAuthenticationViewModel_Factory implements Factory {
  @Override
  public FingerprintAuthenticationViewModel get() {
    // Each call constructs a new view model.
    return newInstance();
  }

  public static FingerprintAuthenticationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FingerprintAuthenticationViewModel newInstance() {
    return new FingerprintAuthenticationViewModel();
  }

  /**
   * The holder class creates the shared factory the first time create is called.
   */
  private static final class InstanceHolder {
    private static final FingerprintAuthenticationViewModel_Factory INSTANCE = new FingerprintAuthenticationViewModel_Factory();
  }
}
