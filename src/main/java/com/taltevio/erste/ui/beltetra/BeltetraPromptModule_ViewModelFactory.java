/*
 * Supplies the BeltetraPromptViewModel by handing the current activity and an
 * InjectionViewModelProvider typed to that view model to BeltetraPromptModule.viewModel. get()
 * pulls both dependencies from their providers on every call and passes them to the static
 * viewModel method. That method can also be called directly without a factory instance.
 */
package com.taltevio.erste.ui.beltetra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

/**
 * Builds the BeltetraPromptViewModel by passing the activity and the injection view model
 * provider to BeltetraPromptModule.viewModel.
 */
public final class BeltetraPromptModule_ViewModelFactory implements Factory {
  private final BeltetraPromptModule module;

  private final Provider activityProvider;

  private final Provider providerProvider;

  public BeltetraPromptModule_ViewModelFactory(
      BeltetraPromptModule module,
      Provider activityProvider,
      Provider providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static BeltetraPromptModule_ViewModelFactory create(BeltetraPromptModule module,
      Provider activityProvider,
      Provider providerProvider) {
    return new BeltetraPromptModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static BeltetraPromptViewModel viewModel(BeltetraPromptModule instance,
      BeltetraPromptActivity activity,
      InjectionViewModelProvider<BeltetraPromptViewModel> provider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this factory never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }

  @Override
  public BeltetraPromptViewModel get() {
    return viewModel(module, (BeltetraPromptActivity) activityProvider.get(),
        (InjectionViewModelProvider) providerProvider.get());
  }
}
