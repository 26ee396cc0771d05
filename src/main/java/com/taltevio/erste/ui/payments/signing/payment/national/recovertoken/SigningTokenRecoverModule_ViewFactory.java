/*
 * Supplies the SigningTokenRecoveryMvp.View for the recovery screen by passing the activity from
 * its provider through the module's view method. SigningTokenRecoveryPresenter_Factory takes a
 * view of this type as its first constructor argument. The static view helper needs no factory
 * instance.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SigningTokenRecoverModule_ViewFactory implements Factory<SigningTokenRecoveryMvp.View> {
  private final SigningTokenRecoverModule module;

  private final Provider<SigningTokenRecoverActivity> activityProvider;

  public SigningTokenRecoverModule_ViewFactory(SigningTokenRecoverModule module,
      Provider<SigningTokenRecoverActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SigningTokenRecoveryMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static SigningTokenRecoverModule_ViewFactory create(SigningTokenRecoverModule module,
      Provider<SigningTokenRecoverActivity> activityProvider) {
    return new SigningTokenRecoverModule_ViewFactory(module, activityProvider);
  }

  public static SigningTokenRecoveryMvp.View view(SigningTokenRecoverModule instance,
      SigningTokenRecoverActivity activity) {
    // Throws if the module yields null, so no dependent receives a null view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
