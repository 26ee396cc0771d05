/*
 * Exposes a SignNotificationListActivity as the SignNotificationListMvp.View interface through
 * SignNotificationListModule.view, resolving the activity and calling the module on every get().
 */
package com.taltevio.erste.ui.token.signing.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignNotificationListModule_ViewFactory implements Factory {
  private final SignNotificationListModule module;

  private final Provider activityProvider;

  public SignNotificationListModule_ViewFactory(SignNotificationListModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SignNotificationListModule_ViewFactory create(SignNotificationListModule module,
      Provider activityProvider) {
    return new SignNotificationListModule_ViewFactory(module, activityProvider);
  }

  public static SignNotificationListMvp.View view(SignNotificationListModule instance,
      SignNotificationListActivity activity) {
    // Null from the module method throws NullPointerException instead of reaching the presenter as
    // a null view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public SignNotificationListMvp.View get() {
    // activityProvider must yield a SignNotificationListActivity, or the cast throws
    // ClassCastException.
    return view(module, (SignNotificationListActivity) activityProvider.get());
  }
}
