package com.taltevio.erste.ui.deeplink.sign;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Each get() hands the current activity to module.view and returns the result as
 * SignDeepLinkMvp.View.
 */
public final class SignDeepLinkModule_ViewFactory implements c_2 {
  private final SignDeepLinkModule module;

  private final a_2 activityProvider;

  public SignDeepLinkModule_ViewFactory(SignDeepLinkModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SignDeepLinkMvp.View get() {
    return view(module, (SignDeepLinkActivity) activityProvider.get());
  }

  public static SignDeepLinkModule_ViewFactory create(SignDeepLinkModule module,
      a_2 activityProvider) {
    return new SignDeepLinkModule_ViewFactory(module, activityProvider);
  }

  public static SignDeepLinkMvp.View view(SignDeepLinkModule instance,
      SignDeepLinkActivity activity) {
    return (SignDeepLinkMvp.View) e_2.e(instance.view(activity));
  }
}
