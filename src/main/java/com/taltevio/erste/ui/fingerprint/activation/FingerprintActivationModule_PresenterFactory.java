/*
 * Supplies FingerprintActivationMvp.Presenter by taking a FingerprintActivationPresenter from its
 * provider and passing it through FingerprintActivationModule.presenter. That method returns the
 * same object, typed as the interface.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintActivationModule_PresenterFactory implements Factory<FingerprintActivationMvp.Presenter> {
  private final FingerprintActivationModule module;

  private final Provider<FingerprintActivationPresenter> presenterProvider;

  public FingerprintActivationModule_PresenterFactory(FingerprintActivationModule module,
      Provider<FingerprintActivationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static FingerprintActivationModule_PresenterFactory create(
      FingerprintActivationModule module,
      Provider<FingerprintActivationPresenter> presenterProvider) {
    return new FingerprintActivationModule_PresenterFactory(module, presenterProvider);
  }

  public static FingerprintActivationMvp.Presenter presenter(FingerprintActivationModule instance,
      FingerprintActivationPresenter presenter) {
    // checkNotNullFromProvides throws if the module method gives back null; otherwise the same
    // presenter object is returned.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public FingerprintActivationMvp.Presenter get() {
    // Whether get returns a new presenter each time depends on presenterProvider, not on this
    // class.
    return presenter(module, presenterProvider.get());
  }
}
