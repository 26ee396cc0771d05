/*
 * Dagger factory for the fingerprint authentication view model. get takes the view model provider
 * and the activity from their providers and hands them to the module's viewModel method. The
 * module decides how the view model is obtained, and this class only forwards and checks the
 * result.
 */
package com.taltevio.erste.ui.fingerprint.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class FingerprintAuthenticationModule_ViewModelFactory implements Factory {
  private final FingerprintAuthenticationModule module;

  private final Provider providerProvider;

  private final Provider activityProvider;

  public FingerprintAuthenticationModule_ViewModelFactory(FingerprintAuthenticationModule module,
      Provider providerProvider,
      Provider activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FingerprintAuthenticationViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (FingerprintAuthenticationActivity) activityProvider.get());
  }

  public static FingerprintAuthenticationModule_ViewModelFactory create(
      FingerprintAuthenticationModule module,
      Provider providerProvider,
      Provider activityProvider) {
    return new FingerprintAuthenticationModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws when the module returns null, so a null view model is
   * never injected.
   */
  public static FingerprintAuthenticationViewModel viewModel(FingerprintAuthenticationModule instance,
      InjectionViewModelProvider<FingerprintAuthenticationViewModel> provider,
      FingerprintAuthenticationActivity activity) {
    // The result of the module's viewModel method goes through Preconditions.e before the cast.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
