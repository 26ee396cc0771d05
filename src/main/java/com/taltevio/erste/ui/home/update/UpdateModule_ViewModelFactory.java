/*
 * Dagger Factory that produces the UpdateViewModel by calling UpdateModule.viewModel with the
 * current UpdateActivity and an InjectionViewModelProvider typed to UpdateViewModel. Both inputs
 * are fetched from their providers on every get(), and nothing is cached here.
 */
package com.taltevio.erste.ui.home.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class UpdateModule_ViewModelFactory implements Factory {
  private final UpdateModule module;

  private final Provider activityProvider;

  private final Provider providerProvider;

  public UpdateModule_ViewModelFactory(UpdateModule module, Provider activityProvider,
      Provider providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static UpdateModule_ViewModelFactory create(UpdateModule module,
      Provider activityProvider, Provider providerProvider) {
    return new UpdateModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static UpdateViewModel viewModel(UpdateModule instance,
      UpdateActivity activity, InjectionViewModelProvider<UpdateViewModel> provider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null view model is never injected into the activity.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }

  @Override
  public UpdateViewModel get() {
    return viewModel(module, (UpdateActivity) activityProvider.get(), (InjectionViewModelProvider<UpdateViewModel>) providerProvider.get());
  }
}
