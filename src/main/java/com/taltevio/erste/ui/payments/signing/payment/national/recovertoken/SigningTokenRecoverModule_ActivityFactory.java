/*
 * Supplies the recovery screen's activity as a BaseActivity by passing the activity from its
 * provider to the module's activity method. get() fetches the activity on every call. The static
 * activity helper does the same work for callers that already hold the module and activity.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class SigningTokenRecoverModule_ActivityFactory implements Factory<BaseActivity> {
  private final SigningTokenRecoverModule module;

  private final Provider<SigningTokenRecoverActivity> activityProvider;

  public SigningTokenRecoverModule_ActivityFactory(SigningTokenRecoverModule module,
      Provider<SigningTokenRecoverActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return activity(module, activityProvider.get());
  }

  public static SigningTokenRecoverModule_ActivityFactory create(SigningTokenRecoverModule module,
      Provider<SigningTokenRecoverActivity> activityProvider) {
    return new SigningTokenRecoverModule_ActivityFactory(module, activityProvider);
  }

  public static BaseActivity activity(SigningTokenRecoverModule instance,
      SigningTokenRecoverActivity activity) {
    // A null from the module's method throws here instead of being handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.activity(activity));
  }
}
