/*
 * Supplies the NotificationFileSigningMvp.View by passing the activity from its provider to the
 * module's view method. The static view helper does the real work, and get() only fetches the
 * activity first.
 */
package com.taltevio.erste.ui.token.signing.file;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationFileSigningModule_ViewFactory implements Factory<NotificationFileSigningMvp.View> {
  private final NotificationFileSigningModule module;

  private final Provider<NotificationFileSigningActivity> activityProvider;

  public NotificationFileSigningModule_ViewFactory(NotificationFileSigningModule module,
      Provider<NotificationFileSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationFileSigningMvp.View get() {
    // The activity is fetched again on each get(), so the view follows whatever instance the
    // activity provider currently returns.
    return view(module, activityProvider.get());
  }

  public static NotificationFileSigningModule_ViewFactory create(
      NotificationFileSigningModule module,
      Provider<NotificationFileSigningActivity> activityProvider) {
    return new NotificationFileSigningModule_ViewFactory(module, activityProvider);
  }

  public static NotificationFileSigningMvp.View view(NotificationFileSigningModule instance,
      NotificationFileSigningActivity activity) {
    // A null view from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
