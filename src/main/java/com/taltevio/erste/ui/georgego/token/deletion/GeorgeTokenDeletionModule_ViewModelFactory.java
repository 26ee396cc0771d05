/*
 * Supplies a GeorgeTokenDeletionViewModel by calling the module's viewModel method with the
 * current fragment and an InjectionViewModelProvider. get() resolves both providers on each call
 * and sends the values through the static viewModel helper, which callers can also use without a
 * factory instance.
 */
package com.taltevio.erste.ui.georgego.token.deletion;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeorgeTokenDeletionModule_ViewModelFactory
    implements Factory<GeorgeTokenDeletionViewModel> {
  private final GeorgeTokenDeletionModule module;

  private final Provider<GeorgeTokenDeletionFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<GeorgeTokenDeletionViewModel>> providerProvider;

  public GeorgeTokenDeletionModule_ViewModelFactory(GeorgeTokenDeletionModule module,
      Provider<GeorgeTokenDeletionFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<GeorgeTokenDeletionViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public GeorgeTokenDeletionViewModel get() {
    // The fragment is resolved first and the view-model provider second. Nothing is cached in this
    // factory, so every get() asks the module again.
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static GeorgeTokenDeletionModule_ViewModelFactory create(
      GeorgeTokenDeletionModule module,
      Provider<GeorgeTokenDeletionFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<GeorgeTokenDeletionViewModel>> providerProvider) {
    return new GeorgeTokenDeletionModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static GeorgeTokenDeletionViewModel viewModel(GeorgeTokenDeletionModule instance,
      GeorgeTokenDeletionFragment fragment,
      InjectionViewModelProvider<GeorgeTokenDeletionViewModel> provider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // view model never reaches the fragment. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
