package com.taltevio.erste.ui.beltetra;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Builds the BeltetraPromptViewModel by passing the activity and the injection view model
 * provider to BeltetraPromptModule.viewModel.
 */
public final class BeltetraPromptModule_ViewModelFactory implements c_2 {
  private final BeltetraPromptModule module;

  private final a_2 activityProvider;

  private final a_2 providerProvider;

  public BeltetraPromptModule_ViewModelFactory(
      BeltetraPromptModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static BeltetraPromptModule_ViewModelFactory create(BeltetraPromptModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    return new BeltetraPromptModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  /**
   * Static so callers that already hold the resolved arguments can build the view model without a
   * factory instance.
   */
  public static BeltetraPromptViewModel viewModel(BeltetraPromptModule instance,
      BeltetraPromptActivity activity,
      InjectionViewModelProvider<BeltetraPromptViewModel> provider) {
    return (BeltetraPromptViewModel) e_2.e(instance.viewModel(activity, provider));
  }

  @Override
  public BeltetraPromptViewModel get() {
    // Both providers are queried on every get(), so each call asks the module again.
    return viewModel(module, (BeltetraPromptActivity) activityProvider.get(),
        (InjectionViewModelProvider) providerProvider.get());
  }
}
