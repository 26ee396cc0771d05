/*
 * Supplies the screen's presenter under its SigningTokenRecoveryMvp.Presenter interface. get()
 * first obtains the concrete SigningTokenRecoveryPresenter from its provider and then passes it
 * through the module's presenter method. The static presenter helper performs that step for
 * callers that already hold both the module and the concrete object.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SigningTokenRecoverModule_PresenterFactory implements Factory<SigningTokenRecoveryMvp.Presenter> {
  private final SigningTokenRecoverModule module;

  private final Provider<SigningTokenRecoveryPresenter> presenterProvider;

  public SigningTokenRecoverModule_PresenterFactory(SigningTokenRecoverModule module,
      Provider<SigningTokenRecoveryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SigningTokenRecoveryMvp.Presenter get() {
    // A null result from the module is refused by checkNotNullFromProvides inside presenter, so
    // get() throws instead of returning null.
    return presenter(module, presenterProvider.get());
  }

  public static SigningTokenRecoverModule_PresenterFactory create(
      SigningTokenRecoverModule module,
      Provider<SigningTokenRecoveryPresenter> presenterProvider) {
    return new SigningTokenRecoverModule_PresenterFactory(module, presenterProvider);
  }

  public static SigningTokenRecoveryMvp.Presenter presenter(SigningTokenRecoverModule instance,
      SigningTokenRecoveryPresenter presenter) {
    // The concrete presenter is accepted here, and the module decides what is returned under its
    // interface type.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
