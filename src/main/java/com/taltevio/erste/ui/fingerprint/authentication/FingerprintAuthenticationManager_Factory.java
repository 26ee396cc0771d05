package com.taltevio.erste.ui.fingerprint.authentication;

import ca.c_2;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.ui.shared.BaseActivity;

import mb.a_2;

/**
 * Factory that builds a new FingerprintAuthenticationManager from its three providers on every get
 * call.
 */
public final class FingerprintAuthenticationManager_Factory implements c_2 {
  private final a_2 activityProvider;

  private final a_2 fingerprintManagerProvider;

  private final a_2 rootCheckerProvider;

  public FingerprintAuthenticationManager_Factory(a_2 activityProvider,
      a_2 fingerprintManagerProvider,
      a_2 rootCheckerProvider) {
    this.activityProvider = activityProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
  }

  @Override
  public FingerprintAuthenticationManager get() {
    // All three dependencies are fetched fresh from their providers on each call.
    return newInstance((BaseActivity) activityProvider.get(),
        (ErsteFingerprintManager) fingerprintManagerProvider.get(), (RootChecker) rootCheckerProvider.get());
  }

  public static FingerprintAuthenticationManager_Factory create(
      a_2 activityProvider,
      a_2 fingerprintManagerProvider,
      a_2 rootCheckerProvider) {
    return new FingerprintAuthenticationManager_Factory(activityProvider, fingerprintManagerProvider, rootCheckerProvider);
  }

  /**
   * Builds the manager directly from the given arguments, without going through any provider.
   */
  public static FingerprintAuthenticationManager newInstance(BaseActivity activity,
      ErsteFingerprintManager fingerprintManager, RootChecker rootChecker) {
    return new FingerprintAuthenticationManager(activity, fingerprintManager, rootChecker);
  }
}
