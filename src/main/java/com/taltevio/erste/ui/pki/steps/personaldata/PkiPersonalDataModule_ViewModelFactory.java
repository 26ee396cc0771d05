/*
 * Supplies the personal-data view model by handing the fragment and an InjectionViewModelProvider
 * to the module's viewModel method. Each get call fetches both values anew and calls the module
 * again, so nothing is cached.
 */
package com.taltevio.erste.ui.pki.steps.personaldata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PkiPersonalDataModule_ViewModelFactory implements Factory {
  private final PkiPersonalDataModule module;

  private final Provider fragmentProvider;

  private final Provider providerProvider;

  public PkiPersonalDataModule_ViewModelFactory(PkiPersonalDataModule module,
      Provider fragmentProvider,
      Provider providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PkiPersonalDataViewModel get() {
    // Both casts are unchecked, so a provider of the wrong type surfaces here as a
    // ClassCastException.
    return viewModel(module, (PkiPersonalDataFragment) fragmentProvider.get(),
        (InjectionViewModelProvider) providerProvider.get());
  }

  public static PkiPersonalDataModule_ViewModelFactory create(PkiPersonalDataModule module,
      Provider fragmentProvider,
      Provider providerProvider) {
    return new PkiPersonalDataModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static PkiPersonalDataViewModel viewModel(PkiPersonalDataModule instance,
      PkiPersonalDataFragment fragment,
      InjectionViewModelProvider<PkiPersonalDataViewModel> provider) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
