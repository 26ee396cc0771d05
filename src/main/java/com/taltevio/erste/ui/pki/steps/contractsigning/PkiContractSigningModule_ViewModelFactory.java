/*
 * Turns PkiContractSigningModule's viewModel method into a Dagger Factory. Each get takes the
 * current fragment and an InjectionViewModelProvider from their providers and passes them, with
 * the stored module, to the static viewModel method. That method calls the module and checks the
 * result with Preconditions.checkNotNullFromProvides, so a null view model fails with a
 * NullPointerException at injection time.
 */
package com.taltevio.erste.ui.pki.steps.contractsigning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PkiContractSigningModule_ViewModelFactory implements Factory<PkiContractSigningViewModel> {
  private final PkiContractSigningModule module;

  /**
   * This provider is resolved on every get together with the view model provider, and neither
   * value is cached in this factory.
   */
  private final Provider<PkiContractSigningFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<PkiContractSigningViewModel>> providerProvider;

  public PkiContractSigningModule_ViewModelFactory(PkiContractSigningModule module,
      Provider<PkiContractSigningFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<PkiContractSigningViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PkiContractSigningViewModel get() {
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static PkiContractSigningModule_ViewModelFactory create(PkiContractSigningModule module,
      Provider<PkiContractSigningFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<PkiContractSigningViewModel>> providerProvider) {
    return new PkiContractSigningModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static PkiContractSigningViewModel viewModel(PkiContractSigningModule instance,
      PkiContractSigningFragment fragment,
      InjectionViewModelProvider<PkiContractSigningViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
