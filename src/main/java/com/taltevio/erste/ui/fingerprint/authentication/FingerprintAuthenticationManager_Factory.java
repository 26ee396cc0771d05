/*
 * Dagger factory for FingerprintAuthenticationManager. get pulls the activity, the fingerprint
 * manager and the root checker from their providers and constructs a new manager on every call,
 * with no caching here. newInstance is the direct constructor path that get uses.
 */
package com.taltevio.erste.ui.fingerprint.authentication;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class FingerprintAuthenticationManager_Factory implements Factory {
  private final Provider activityProvider;

  private final Provider fingerprintManagerProvider;

  private final Provider rootCheckerProvider;

  public FingerprintAuthenticationManager_Factory(Provider activityProvider,
      Provider fingerprintManagerProvider,
      Provider rootCheckerProvider) {
    this.activityProvider = activityProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
  }

  @Override
  public FingerprintAuthenticationManager get() {
    // The providers are raw, so each value is cast; a provider of the wrong type throws
    // ClassCastException here.
    return newInstance((BaseActivity) activityProvider.get(),
        (ErsteFingerprintManager) fingerprintManagerProvider.get(), (RootChecker) rootCheckerProvider.get());
  }

  public static FingerprintAuthenticationManager_Factory create(
      Provider activityProvider,
      Provider fingerprintManagerProvider,
      Provider rootCheckerProvider) {
    return new FingerprintAuthenticationManager_Factory(activityProvider, fingerprintManagerProvider, rootCheckerProvider);
  }

  public static FingerprintAuthenticationManager newInstance(BaseActivity activity,
      ErsteFingerprintManager fingerprintManager, RootChecker rootChecker) {
    return new FingerprintAuthenticationManager(activity, fingerprintManager, rootChecker);
  }
}
