package com.taltevio.erste.ui.deeplink.sign;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Each get() fetches the activity again and builds a listener through module.errorListener.
 * Nothing is cached here.
 */
public final class SignDeepLinkModule_ErrorListenerFactory implements c_2 {
  private final SignDeepLinkModule module;

  private final a_2 activityProvider;

  public SignDeepLinkModule_ErrorListenerFactory(SignDeepLinkModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // A binding that yields anything but SignDeepLinkActivity fails here with ClassCastException.
    return errorListener(module, (SignDeepLinkActivity) activityProvider.get());
  }

  public static SignDeepLinkModule_ErrorListenerFactory create(SignDeepLinkModule module,
      a_2 activityProvider) {
    return new SignDeepLinkModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(SignDeepLinkModule instance,
      SignDeepLinkActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }
}
