/*
 * Supplies the NotificationFileGroupDetailsMvp.View by handing the activity from its provider to
 * the module's view method. get() only fetches the activity, and the static view helper performs
 * the module call and the null check.
 */
package com.taltevio.erste.ui.token.signing.file.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationFileGroupDetailsModule_ViewFactory implements Factory<NotificationFileGroupDetailsMvp.View> {
  private final NotificationFileGroupDetailsModule module;

  private final Provider<NotificationFileGroupDetailsActivity> activityProvider;

  public NotificationFileGroupDetailsModule_ViewFactory(NotificationFileGroupDetailsModule module,
      Provider<NotificationFileGroupDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationFileGroupDetailsMvp.View get() {
    // The activity is requested anew on each get(), so the view tracks the instance the provider
    // returns at that moment.
    return view(module, activityProvider.get());
  }

  public static NotificationFileGroupDetailsModule_ViewFactory create(
      NotificationFileGroupDetailsModule module,
      Provider<NotificationFileGroupDetailsActivity> activityProvider) {
    return new NotificationFileGroupDetailsModule_ViewFactory(module, activityProvider);
  }

  public static NotificationFileGroupDetailsMvp.View view(NotificationFileGroupDetailsModule instance,
      NotificationFileGroupDetailsActivity activity) {
    // A null view from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
