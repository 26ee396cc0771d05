/*
 * Exposes a SignDeepLinkActivity as the SignDeepLinkMvp.View binding through
 * SignDeepLinkModule.view. SignDeepLinkPresenter_Factory takes this view as its first dependency.
 */
package com.taltevio.erste.ui.deeplink.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignDeepLinkModule_ViewFactory implements Factory {
  private final SignDeepLinkModule module;

  private final Provider activityProvider;

  public SignDeepLinkModule_ViewFactory(SignDeepLinkModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SignDeepLinkMvp.View get() {
    return view(module, (SignDeepLinkActivity) activityProvider.get());
  }

  public static SignDeepLinkModule_ViewFactory create(SignDeepLinkModule module,
      Provider activityProvider) {
    return new SignDeepLinkModule_ViewFactory(module, activityProvider);
  }

  public static SignDeepLinkMvp.View view(SignDeepLinkModule instance,
      SignDeepLinkActivity activity) {
    // A null view from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
