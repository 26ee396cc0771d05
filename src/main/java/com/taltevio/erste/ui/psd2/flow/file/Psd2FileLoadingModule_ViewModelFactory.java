/*
 * Gets a Psd2FileLoadingViewModel from a Psd2FileLoadingModule: get resolves the fragment and the
 * InjectionViewModelProvider, then calls the static viewModel method with the module held since
 * construction. Every get reuses that one module, while the fragment and the provider come fresh
 * from their Provider sources each time.
 */
package com.taltevio.erste.ui.psd2.flow.file;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class Psd2FileLoadingModule_ViewModelFactory
    implements Factory<Psd2FileLoadingViewModel> {
  private final Psd2FileLoadingModule module;

  private final Provider<Psd2FileLoadingFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<Psd2FileLoadingViewModel>> providerProvider;

  public Psd2FileLoadingModule_ViewModelFactory(Psd2FileLoadingModule module,
      Provider<Psd2FileLoadingFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2FileLoadingViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public Psd2FileLoadingViewModel get() {
    // fragmentProvider.get() runs before providerProvider.get(), as Java evaluates arguments left
    // to right.
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static Psd2FileLoadingModule_ViewModelFactory create(Psd2FileLoadingModule module,
      Provider<Psd2FileLoadingFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<Psd2FileLoadingViewModel>> providerProvider) {
    return new Psd2FileLoadingModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  /**
   * Static entry for callers that hold the module, fragment and provider directly. The module's
   * result passes through Preconditions.e before the cast.
   */
  public static Psd2FileLoadingViewModel viewModel(Psd2FileLoadingModule instance,
      Psd2FileLoadingFragment fragment,
      InjectionViewModelProvider<Psd2FileLoadingViewModel> provider) {
    // checkNotNullFromProvides passes a non-null result straight through and throws
    // NullPointerException if the module returns null, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
