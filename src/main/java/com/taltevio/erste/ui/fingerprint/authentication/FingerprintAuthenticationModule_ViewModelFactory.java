package com.taltevio.erste.ui.fingerprint.authentication;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Factory that gets the activity's view model from the module's viewModel method.
 */
public final class FingerprintAuthenticationModule_ViewModelFactory implements c_2 {
  private final FingerprintAuthenticationModule module;

  private final a_2 providerProvider;

  private final a_2 activityProvider;

  public FingerprintAuthenticationModule_ViewModelFactory(FingerprintAuthenticationModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FingerprintAuthenticationViewModel get() {
    // The provider and activity are fetched on each get, so every call asks the module again.
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (FingerprintAuthenticationActivity) activityProvider.get());
  }

  public static FingerprintAuthenticationModule_ViewModelFactory create(
      FingerprintAuthenticationModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    return new FingerprintAuthenticationModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static FingerprintAuthenticationViewModel viewModel(FingerprintAuthenticationModule instance,
      InjectionViewModelProvider<FingerprintAuthenticationViewModel> provider,
      FingerprintAuthenticationActivity activity) {
    // The result of the module's viewModel method goes through e_2.e before the cast.
    return (FingerprintAuthenticationViewModel) e_2.e(instance.viewModel(provider, activity));
  }
}
