/*
 * Supplies an Android Context for the recovery screen by passing the activity from its provider
 * through the module's context method. get() fetches the activity anew on every call. The static
 * context helper does the same conversion for callers that hold both objects.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SigningTokenRecoverModule_ContextFactory implements Factory<Context> {
  private final SigningTokenRecoverModule module;

  private final Provider<SigningTokenRecoverActivity> activityProvider;

  public SigningTokenRecoverModule_ContextFactory(SigningTokenRecoverModule module,
      Provider<SigningTokenRecoverActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static SigningTokenRecoverModule_ContextFactory create(SigningTokenRecoverModule module,
      Provider<SigningTokenRecoverActivity> activityProvider) {
    return new SigningTokenRecoverModule_ContextFactory(module, activityProvider);
  }

  public static Context context(SigningTokenRecoverModule instance,
      SigningTokenRecoverActivity activity) {
    // If the module returns null, checkNotNullFromProvides throws rather than letting a null
    // Context reach classes that ask for one.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
