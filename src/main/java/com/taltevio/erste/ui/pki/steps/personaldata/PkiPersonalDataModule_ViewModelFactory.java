package com.taltevio.erste.ui.pki.steps.personaldata;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Each get() reads the fragment and the view-model provider again and passes them to
 * module.viewModel.
 */
public final class PkiPersonalDataModule_ViewModelFactory implements c_2 {
  private final PkiPersonalDataModule module;

  private final a_2 fragmentProvider;

  private final a_2 providerProvider;

  public PkiPersonalDataModule_ViewModelFactory(PkiPersonalDataModule module,
      a_2 fragmentProvider,
      a_2 providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PkiPersonalDataViewModel get() {
    // The raw cast to InjectionViewModelProvider is unchecked, and the type argument is not
    // verified here.
    return viewModel(module, (PkiPersonalDataFragment) fragmentProvider.get(),
        (InjectionViewModelProvider) providerProvider.get());
  }

  public static PkiPersonalDataModule_ViewModelFactory create(PkiPersonalDataModule module,
      a_2 fragmentProvider,
      a_2 providerProvider) {
    return new PkiPersonalDataModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static PkiPersonalDataViewModel viewModel(PkiPersonalDataModule instance,
      PkiPersonalDataFragment fragment,
      InjectionViewModelProvider<PkiPersonalDataViewModel> provider) {
    // Static so the view model can be built from an explicit module, fragment and provider. The
    // value returned is cast to PkiPersonalDataViewModel.
    return (PkiPersonalDataViewModel) e_2.e(instance.viewModel(fragment, provider));
  }
}
