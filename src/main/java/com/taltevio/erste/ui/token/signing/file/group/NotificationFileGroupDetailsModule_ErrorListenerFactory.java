/*
 * Produces the BaseMvp.ErrorListener for the file group details screen. get() fetches the activity
 * from its provider and passes it, together with the module, to the static errorListener. That
 * method asks the module to derive the listener from the activity, and code already holding both
 * objects can call it directly.
 */
package com.taltevio.erste.ui.token.signing.file.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class NotificationFileGroupDetailsModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final NotificationFileGroupDetailsModule module;

  private final Provider<NotificationFileGroupDetailsActivity> activityProvider;

  public NotificationFileGroupDetailsModule_ErrorListenerFactory(
      NotificationFileGroupDetailsModule module,
      Provider<NotificationFileGroupDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static NotificationFileGroupDetailsModule_ErrorListenerFactory create(
      NotificationFileGroupDetailsModule module,
      Provider<NotificationFileGroupDetailsActivity> activityProvider) {
    return new NotificationFileGroupDetailsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(NotificationFileGroupDetailsModule instance,
      NotificationFileGroupDetailsActivity activity) {
    // Dagger's check turns a null from the module method into a NullPointerException, so callers
    // never get a null listener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
