package com.taltevio.erste.ui.dsi.signings.contractsignings;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Builds the screen's DsiSigningsViewModel by passing the activity and an
 * InjectionViewModelProvider to DsiSigningsModule.viewModel.
 */
public final class DsiSigningsModule_ViewModelFactory implements c_2 {
  private final DsiSigningsModule module;

  private final a_2 activityProvider;

  private final a_2 providerProvider;

  public DsiSigningsModule_ViewModelFactory(DsiSigningsModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DsiSigningsViewModel get() {
    // Both providers are resolved again on every get() call.
    return viewModel(module, (DsiSigningsActivity) activityProvider.get(),
        (InjectionViewModelProvider) providerProvider.get());
  }

  public static DsiSigningsModule_ViewModelFactory create(DsiSigningsModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    return new DsiSigningsModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  /**
   * Takes the activity before the provider, matching the module method's parameter order.
   */
  public static DsiSigningsViewModel viewModel(DsiSigningsModule instance,
      DsiSigningsActivity activity, InjectionViewModelProvider<DsiSigningsViewModel> provider) {
    return (DsiSigningsViewModel) e_2.e(instance.viewModel(activity, provider));
  }
}
