/*
 * Dagger Factory for the activity-qualified Context. It is resolved on every get() by passing the
 * provided MessageDetailsActivity to MessageDetailsModule.context, which returns the activity
 * itself.
 */
package com.taltevio.erste.ui.inbox.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailsModule_ContextFactory implements Factory {
  private final MessageDetailsModule module;

  private final Provider activityProvider;

  public MessageDetailsModule_ContextFactory(MessageDetailsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static Context context(MessageDetailsModule instance,
      MessageDetailsActivity activity) {
    // checkNotNullFromProvides fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }

  public static MessageDetailsModule_ContextFactory create(MessageDetailsModule module,
      Provider activityProvider) {
    return new MessageDetailsModule_ContextFactory(module, activityProvider);
  }

  @Override
  public Context get() {
    return context(module, (MessageDetailsActivity) activityProvider.get());
  }
}
