/*
 * Supplies the password-definition view model by passing the fragment and an
 * InjectionViewModelProvider to the module's viewModel method. Every get call pulls fresh values
 * from both providers and calls the module again, so this class caches nothing.
 */
package com.taltevio.erste.ui.pki.steps.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PkiPasswordDefinitionModule_ViewModelFactory implements Factory {
  private final PkiPasswordDefinitionModule module;

  private final Provider fragmentProvider;

  private final Provider providerProvider;

  public PkiPasswordDefinitionModule_ViewModelFactory(PkiPasswordDefinitionModule module,
      Provider fragmentProvider,
      Provider providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PkiPasswordDefinitionViewModel get() {
    // The casts are unchecked, so a provider bound to the wrong type fails here with
    // ClassCastException rather than at compile time.
    return viewModel(module, (PkiPasswordDefinitionFragment) fragmentProvider.get(),
        (InjectionViewModelProvider) providerProvider.get());
  }

  public static PkiPasswordDefinitionModule_ViewModelFactory create(
      PkiPasswordDefinitionModule module,
      Provider fragmentProvider,
      Provider providerProvider) {
    return new PkiPasswordDefinitionModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static PkiPasswordDefinitionViewModel viewModel(PkiPasswordDefinitionModule instance,
      PkiPasswordDefinitionFragment fragment,
      InjectionViewModelProvider<PkiPasswordDefinitionViewModel> provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Callers
    // therefore never receive a null view model from this factory.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
