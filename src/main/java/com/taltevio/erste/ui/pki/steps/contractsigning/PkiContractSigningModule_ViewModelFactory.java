package com.taltevio.erste.ui.pki.steps.contractsigning;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Same shape as the activity view model factory, but tied to the fragment. Each get asks
 * fragmentProvider for the fragment again.
 */
public final class PkiContractSigningModule_ViewModelFactory implements c_2<PkiContractSigningViewModel> {
  private final PkiContractSigningModule module;

  private final a_2<PkiContractSigningFragment> fragmentProvider;

  private final a_2<InjectionViewModelProvider<PkiContractSigningViewModel>> providerProvider;

  public PkiContractSigningModule_ViewModelFactory(PkiContractSigningModule module,
      a_2<PkiContractSigningFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<PkiContractSigningViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PkiContractSigningViewModel get() {
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static PkiContractSigningModule_ViewModelFactory create(PkiContractSigningModule module,
      a_2<PkiContractSigningFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<PkiContractSigningViewModel>> providerProvider) {
    return new PkiContractSigningModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static PkiContractSigningViewModel viewModel(PkiContractSigningModule instance,
      PkiContractSigningFragment fragment,
      InjectionViewModelProvider<PkiContractSigningViewModel> provider) {
    // The cast relies on the module's viewModel returning a PkiContractSigningViewModel. Any other
    // type fails here with a ClassCastException.
    return (PkiContractSigningViewModel) e_2.e(instance.viewModel(fragment, provider));
  }
}
