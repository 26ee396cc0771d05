/*
 * Produces a BaseMvp.ErrorListener for the sign deep link screen by passing the provided
 * SignDeepLinkActivity to SignDeepLinkModule.errorListener. The activity is fetched again on every
 * get(). The static errorListener method lets a caller run the same step with an activity it
 * already holds.
 */
package com.taltevio.erste.ui.deeplink.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class SignDeepLinkModule_ErrorListenerFactory implements Factory {
  private final SignDeepLinkModule module;

  private final Provider activityProvider;

  public SignDeepLinkModule_ErrorListenerFactory(SignDeepLinkModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (SignDeepLinkActivity) activityProvider.get());
  }

  public static SignDeepLinkModule_ErrorListenerFactory create(SignDeepLinkModule module,
      Provider activityProvider) {
    return new SignDeepLinkModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(SignDeepLinkModule instance,
      SignDeepLinkActivity activity) {
    // A null listener returned by the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
