/*
 * Supplies a GeorgeTokenSelectionViewModel by passing the current fragment and an
 * InjectionViewModelProvider to the module's viewModel method. get() resolves both providers at
 * call time and routes them through the static viewModel helper, which also works without a
 * factory instance.
 */
package com.taltevio.erste.ui.georgego.token.selection;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeorgeTokenSelectionModule_ViewModelFactory
    implements Factory<GeorgeTokenSelectionViewModel> {
  private final GeorgeTokenSelectionModule module;

  private final Provider<GeorgeTokenSelectionFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<GeorgeTokenSelectionViewModel>> providerProvider;

  public GeorgeTokenSelectionModule_ViewModelFactory(GeorgeTokenSelectionModule module,
      Provider<GeorgeTokenSelectionFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<GeorgeTokenSelectionViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public GeorgeTokenSelectionViewModel get() {
    // The fragment provider is resolved before the view-model provider. Nothing is cached here, so
    // every get() asks the module for a view model again.
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static GeorgeTokenSelectionModule_ViewModelFactory create(
      GeorgeTokenSelectionModule module,
      Provider<GeorgeTokenSelectionFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<GeorgeTokenSelectionViewModel>> providerProvider) {
    return new GeorgeTokenSelectionModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static GeorgeTokenSelectionViewModel viewModel(GeorgeTokenSelectionModule instance,
      GeorgeTokenSelectionFragment fragment,
      InjectionViewModelProvider<GeorgeTokenSelectionViewModel> provider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // letting it through. Otherwise the module's result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
