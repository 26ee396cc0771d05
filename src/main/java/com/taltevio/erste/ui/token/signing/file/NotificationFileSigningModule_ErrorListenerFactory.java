/*
 * Produces the BaseMvp.ErrorListener for the file-signing screen by asking the module to derive it
 * from the activity. get() fetches the activity from its provider and passes module and activity
 * to the static errorListener. Code that already holds both objects can call errorListener itself.
 */
package com.taltevio.erste.ui.token.signing.file;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class NotificationFileSigningModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final NotificationFileSigningModule module;

  private final Provider<NotificationFileSigningActivity> activityProvider;

  public NotificationFileSigningModule_ErrorListenerFactory(NotificationFileSigningModule module,
      Provider<NotificationFileSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static NotificationFileSigningModule_ErrorListenerFactory create(
      NotificationFileSigningModule module,
      Provider<NotificationFileSigningActivity> activityProvider) {
    return new NotificationFileSigningModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(NotificationFileSigningModule instance,
      NotificationFileSigningActivity activity) {
    // If the module method returns null, Dagger's check throws a NullPointerException here, so a
    // null listener is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
