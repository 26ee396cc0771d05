/*
 * Dagger Factory for the BaseActivity binding. Each get() takes the MessageDetailsActivity from
 * its provider and returns the result of MessageDetailsModule.baseActivity, which is that same
 * activity.
 */
package com.taltevio.erste.ui.inbox.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class MessageDetailsModule_BaseActivityFactory implements Factory {
  private final MessageDetailsModule module;

  private final Provider activityProvider;

  public MessageDetailsModule_BaseActivityFactory(MessageDetailsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static BaseActivity baseActivity(MessageDetailsModule instance,
      MessageDetailsActivity activity) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.baseActivity(activity));
  }

  public static MessageDetailsModule_BaseActivityFactory create(MessageDetailsModule module,
      Provider activityProvider) {
    return new MessageDetailsModule_BaseActivityFactory(module, activityProvider);
  }

  @Override
  public BaseActivity get() {
    return baseActivity(module, (MessageDetailsActivity) activityProvider.get());
  }
}
