package com.taltevio.erste.ui.pki;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Gets the activity's view model from the module, asking the activity and provider suppliers for
 * new values on every get call.
 */
public final class PkiContractModule_ViewModelFactory implements c_2<PkiContractViewModel> {
  private final PkiContractModule module;

  private final a_2<PkiContractActivity> activityProvider;

  private final a_2<InjectionViewModelProvider<PkiContractViewModel>> providerProvider;

  public PkiContractModule_ViewModelFactory(PkiContractModule module,
      a_2<PkiContractActivity> activityProvider,
      a_2<InjectionViewModelProvider<PkiContractViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PkiContractViewModel get() {
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static PkiContractModule_ViewModelFactory create(PkiContractModule module,
      a_2<PkiContractActivity> activityProvider,
      a_2<InjectionViewModelProvider<PkiContractViewModel>> providerProvider) {
    return new PkiContractModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static PkiContractViewModel viewModel(PkiContractModule instance,
      PkiContractActivity activity,
      InjectionViewModelProvider<PkiContractViewModel> provider) {
    // The module's result passes through e_2.e before the cast, which assumes the module returns a
    // PkiContractViewModel.
    return (PkiContractViewModel) e_2.e(instance.viewModel(activity, provider));
  }
}
