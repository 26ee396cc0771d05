/*
 * Supplies the BaseMvp.ErrorListener for the recovery screen by passing the activity from its
 * provider to the module's errorListener method. SigningTokenRecoveryPresenter_Factory asks for a
 * listener of this same type for the presenter's constructor. The static errorListener helper
 * performs the conversion without a factory instance.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class SigningTokenRecoverModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final SigningTokenRecoverModule module;

  private final Provider<SigningTokenRecoverActivity> activityProvider;

  public SigningTokenRecoverModule_ErrorListenerFactory(SigningTokenRecoverModule module,
      Provider<SigningTokenRecoverActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static SigningTokenRecoverModule_ErrorListenerFactory create(
      SigningTokenRecoverModule module, Provider<SigningTokenRecoverActivity> activityProvider) {
    return new SigningTokenRecoverModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(SigningTokenRecoverModule instance,
      SigningTokenRecoverActivity activity) {
    // A null listener from the module fails here with an exception at provision time rather than
    // being passed on.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
