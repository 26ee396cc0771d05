package com.taltevio.erste.ui.dsi.signings.password;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Builds the screen's DsiPasswordDefinitionViewModel by passing the activity and an
 * InjectionViewModelProvider to DsiPasswordDefinitionModule.viewModel.
 */
public final class DsiPasswordDefinitionModule_ViewModelFactory implements c_2 {
  private final DsiPasswordDefinitionModule module;

  private final a_2 activityProvider;

  private final a_2 providerProvider;

  public DsiPasswordDefinitionModule_ViewModelFactory(DsiPasswordDefinitionModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DsiPasswordDefinitionViewModel get() {
    // Both providers are resolved again on every get() call.
    return viewModel(module, (DsiPasswordDefinitionActivity) activityProvider.get(),
        (InjectionViewModelProvider) providerProvider.get());
  }

  public static DsiPasswordDefinitionModule_ViewModelFactory create(DsiPasswordDefinitionModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    return new DsiPasswordDefinitionModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  /**
   * Takes the activity before the provider, matching the module method's order.
   */
  public static DsiPasswordDefinitionViewModel viewModel(DsiPasswordDefinitionModule instance,
      DsiPasswordDefinitionActivity activity,
      InjectionViewModelProvider<DsiPasswordDefinitionViewModel> provider) {
    return (DsiPasswordDefinitionViewModel) e_2.e(instance.viewModel(activity, provider));
  }
}
