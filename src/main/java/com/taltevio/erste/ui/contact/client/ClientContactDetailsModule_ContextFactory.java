package com.taltevio.erste.ui.contact.client;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * A factory for the {@link Context} provided by {@link ClientContactDetailsModule}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClientContactDetailsModule_ContextFactory implements c_2 {
  private final ClientContactDetailsModule module;

  private final a_2 activityProvider;

  public ClientContactDetailsModule_ContextFactory(ClientContactDetailsModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The activity is fetched from its provider on every call to get().
    return context(module, (ClientContactDetailsActivity) activityProvider.get());
  }

  public static ClientContactDetailsModule_ContextFactory create(
      ClientContactDetailsModule module,
      a_2 activityProvider) {
    return new ClientContactDetailsModule_ContextFactory(module, activityProvider);
  }

  public static Context context(ClientContactDetailsModule instance,
      ClientContactDetailsActivity activity) {
    // The module's result passes through e_2.e before the cast to Context.
    return (Context) e_2.e(instance.context(activity));
  }
}
