/*
 * Supplies the BaseMvp.ErrorListener for the sign notification list by passing the activity from
 * activityProvider to SignNotificationListModule.errorListener. Nothing is cached: each get()
 * resolves the activity and calls the module method again.
 */
package com.taltevio.erste.ui.token.signing.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class SignNotificationListModule_ErrorListenerFactory implements Factory {
  private final SignNotificationListModule module;

  private final Provider activityProvider;

  public SignNotificationListModule_ErrorListenerFactory(SignNotificationListModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SignNotificationListModule_ErrorListenerFactory create(
      SignNotificationListModule module,
      Provider activityProvider) {
    return new SignNotificationListModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Usable without a factory instance; a null result from the module throws NullPointerException
   * here instead of being injected.
   */
  public static BaseMvp.ErrorListener errorListener(SignNotificationListModule instance,
      SignNotificationListActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // activityProvider must yield a SignNotificationListActivity, or the cast throws
    // ClassCastException.
    return errorListener(module, (SignNotificationListActivity) activityProvider.get());
  }
}
