/*
 * Supplies a Context by calling the module's context method with the activity taken from
 * activityProvider. get() resolves the activity again on every call. The static context method
 * passes the result through checkNotNullFromProvides, which throws rather than returning null.
 */
package com.taltevio.erste.ui.contact.client;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for the {@link Context} provided by {@link ClientContactDetailsModule}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClientContactDetailsModule_ContextFactory implements Factory {
  private final ClientContactDetailsModule module;

  private final Provider activityProvider;

  public ClientContactDetailsModule_ContextFactory(ClientContactDetailsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, (ClientContactDetailsActivity) activityProvider.get());
  }

  public static ClientContactDetailsModule_ContextFactory create(
      ClientContactDetailsModule module,
      Provider activityProvider) {
    return new ClientContactDetailsModule_ContextFactory(module, activityProvider);
  }

  // Callable without a factory instance, given a module and an activity.
  public static Context context(ClientContactDetailsModule instance,
      ClientContactDetailsActivity activity) {
    // The module's result passes through Preconditions.e before the cast to Context.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
