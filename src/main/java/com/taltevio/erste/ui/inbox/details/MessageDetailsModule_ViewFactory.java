/*
 * Dagger Factory for the MessageDetailsMvp.View binding. MessageDetailsModule.view fills it with
 * the MessageDetailsActivity taken from the provider on each get().
 */
package com.taltevio.erste.ui.inbox.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailsModule_ViewFactory implements Factory {
  private final MessageDetailsModule module;

  private final Provider activityProvider;

  public MessageDetailsModule_ViewFactory(MessageDetailsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static MessageDetailsModule_ViewFactory create(MessageDetailsModule module,
      Provider activityProvider) {
    return new MessageDetailsModule_ViewFactory(module, activityProvider);
  }

  public static MessageDetailsMvp.View view(MessageDetailsModule instance,
      MessageDetailsActivity activity) {
    // Throws a NullPointerException instead of injecting a null view if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public MessageDetailsMvp.View get() {
    return view(module, (MessageDetailsActivity) activityProvider.get());
  }
}
